package unnamed

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The JSON of the backend's bodies; fields that the app doesn't read are skipped. */
@JvmField
val backendJson = Json { ignoreUnknownKeys = true }

/** Retrofit for the backend at [baseUrl], with JSON bodies by kotlinx.serialization. */
fun backendRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .addConverterFactory(backendJson.asConverterFactory("application/json".toMediaType()))
    .build()
