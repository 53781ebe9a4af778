package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException

/** The outcome of a call to the backend: the value, or the error that the backend or the network gave. */
sealed class TripResult<out T> {
    data class Success<out T>(@JvmField val value: T) : TripResult<T>()

    data class Failure(@JvmField val error: BackendError) : TripResult<Nothing>()
}

/** A failed call: the backend's message where it sent one, and the cause. */
class BackendError(@JvmField val message: String?, @JvmField val cause: Throwable?) {
    /** The message to show or match on; empty when the failure carried none. */
    fun asMessageOrNull(): String = message ?: cause?.message ?: ""
}

/** Runs a backend call: its value, or the failure with the message that the backend's error body carries. */
suspend fun <T> backendResult(call: suspend () -> T): TripResult<T> = try {
    TripResult.Success(call())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    val body = (e as? HttpException)?.response()?.errorBody()?.string()
    val message = body?.let { runCatching { backendJson.parseToJsonElement(it).jsonObject["message"]?.jsonPrimitive?.content }.getOrNull() }
    TripResult.Failure(BackendError(message, e))
}
