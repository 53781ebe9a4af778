package backend

import kotlinx.serialization.json.JsonArray

/** The driver's own bookings (the stand-in has one user): a page of them in id order. */
fun BackendServer.driverRoutes() {
    route("GET", "api/bookings/mine") { call ->
        val size = call.query["pageSize"]?.toInt() ?: 20
        JsonArray(table("bookings").values.drop(((call.query["page"]?.toInt() ?: 1) - 1) * size).take(size))
    }
}
