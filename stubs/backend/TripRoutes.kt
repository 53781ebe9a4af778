// Part of the backend stand-in (BackendServer.kt): bookings and their trips.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Bookings: each has a status (Reserved, then InTransit once its trip starts); a trip reports its
 * locations. Also each booking's QR code, waybill and location trail, and the loading and unloading codes.
 */
fun BackendServer.tripRoutes() {
    val bookings = table("bookings")
    val reports = table("location-reports")
    fun booking(call: Call) = bookings[call.path["id"]] ?: throw HttpError(404, "رزرو فعال یافت نشد")
    fun sendCode(call: Call, name: String): JsonObject {
        val booking = booking(call)
        bookings[booking.string("id")] = booking.with(name to JsonPrimitive((1000..9999).random().toString()))
        return done
    }
    route("GET", "api/bookings/mine") { call -> page(bookings.values.toList(), call).getValue("items") }
    route("GET", "api/bookings/{id}") { call -> booking(call) }
    route("POST", "api/bookings/{id}/start-trip") { call ->
        val booking = booking(call)
        if (booking.string("status") != "Reserved") throw HttpError(409, "The trip of this booking can't start")
        bookings[booking.string("id")] = booking.with("status" to JsonPrimitive("InTransit"))
        done
    }
    route("POST", "api/bookings/{id}/location") { call ->
        val booking = booking(call)
        if (booking.string("status") != "InTransit") throw HttpError(409, "ثبت موقعیت فقط حین حمل ممکن است")
        val id = (reports.size + 1).toString()
        reports[id] = call.json.with("id" to JsonPrimitive(id), "bookingId" to JsonPrimitive(booking.string("id")))
        done
    }
    route("GET", "api/bookings/by-load/{loadId}") { call ->
        bookings.values.firstOrNull { it.string("loadId") == call.path["loadId"] } ?: throw HttpError(404, "رزروی برای این بار نیست")
    }
    route("GET", "api/bookings/{id}/qr") { call -> buildJsonObject { put("code", booking(call).string("qrCode")) } }
    route("GET", "api/bookings/{id}/location-trail") { call ->
        val id = booking(call).string("id")
        buildJsonObject { put("points", JsonArray(reports.values.filter { it.string("bookingId") == id })) }
    }
    route("GET", "api/waybills/by-booking/{id}") { call ->
        table("waybills").values.firstOrNull { it.string("bookingId") == call.path["id"] } ?: throw HttpError(404, "بارنامه‌ای صادر نشده است")
    }
    route("POST", "api/verification/loading/{id}/otp/request") { call -> sendCode(call, "loadingCode") }
    route("POST", "api/verification/unloading/{id}/otp/request") { call -> sendCode(call, "unloadingCode") }
    route("POST", "api/verification/loading/{id}/otp") { call ->
        val booking = booking(call)
        if (call.json.string("code") != booking["loadingCode"]?.jsonPrimitive?.content) throw HttpError(400, "کد تأیید نادرست است")
        bookings[booking.string("id")] = booking.with("loaded" to JsonPrimitive(true))
        buildJsonObject { put("verified", true) }
    }
}
