package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Bookings and their trips: each booking keeps its status (Reserved, Loaded, InTransit), the codes
 * sent for loading and unloading, and the trail of locations reported while in transit.
 */
fun BackendServer.bookingRoutes() {
    val bookings = table("bookings")
    val empty = JsonObject(emptyMap())
    fun booking(call: Call) = bookings[call.path["id"]] ?: throw HttpError(404, "رزرو فعال یافت نشد")
    fun update(row: JsonObject, name: String, value: JsonElement) {
        bookings[row.string("id")] = JsonObject(row + (name to value))
    }
    fun sendCode(call: Call, name: String): JsonObject {
        update(booking(call), name, JsonPrimitive((1000..9999).random().toString()))
        return empty
    }

    route("GET", "api/bookings/{id}") { call -> booking(call) }
    route("GET", "api/bookings/by-load/{loadId}") { call ->
        bookings.values.firstOrNull { it.string("loadId") == call.path["loadId"] } ?: throw HttpError(404, "رزروی برای این بار نیست")
    }
    route("GET", "api/bookings/{id}/qr") { call -> buildJsonObject { put("code", booking(call).string("qrCode")) } }
    route("GET", "api/bookings/{id}/location-trail") { call -> buildJsonObject { put("points", booking(call)["trail"] ?: JsonArray(emptyList())) } }
    route("GET", "api/waybills/by-booking/{id}") { call ->
        table("waybills").values.firstOrNull { it.string("bookingId") == call.path["id"] } ?: throw HttpError(404, "بارنامه‌ای صادر نشده است")
    }
    route("POST", "api/verification/loading/{id}/otp/request") { call -> sendCode(call, "loadingCode") }
    route("POST", "api/verification/unloading/{id}/otp/request") { call -> sendCode(call, "unloadingCode") }
    route("POST", "api/verification/loading/{id}/otp") { call ->
        val row = booking(call)
        if (call.json.string("code") != row["loadingCode"]?.jsonPrimitive?.content) throw HttpError(400, "کد تأیید نادرست است")
        update(row, "status", JsonPrimitive("Loaded"))
        buildJsonObject { put("verified", true) }
    }
    route("POST", "api/bookings/{id}/start-trip") { call ->
        update(booking(call), "status", JsonPrimitive("InTransit"))
        empty
    }
    route("POST", "api/bookings/{id}/location") { call ->
        val row = booking(call)
        if (row.string("status") != "InTransit") throw HttpError(409, "ثبت موقعیت فقط برای بار حین حمل ممکن است")
        update(row, "trail", JsonArray(row["trail"]?.jsonArray.orEmpty() + call.json))
        empty
    }
}
