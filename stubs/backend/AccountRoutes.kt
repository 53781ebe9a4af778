// Part of the backend stand-in (BackendServer.kt): the figures that the account settings screen shows.
package backend

import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The shipper's dashboard: its loads under way and delivered, and the average of the ratings that its
 * bookings carry ("rating"; 0 without any); and the count of unread notifications ("notifications", each
 * with a boolean "read").
 */
fun BackendServer.accountRoutes() {
    route("GET", "api/dashboard/shipper") {
        val statuses = table("loads").values.map { it.string("status") }
        val ratings = table("bookings").values.mapNotNull { it["rating"]?.jsonPrimitive?.content?.toBigDecimal() }
        val rating = if (ratings.isEmpty()) BigDecimal.ZERO else ratings.reduce(BigDecimal::add).divide(ratings.size.toBigDecimal(), 2, RoundingMode.HALF_UP)
        buildJsonObject {
            put("activeLoads", statuses.count { it !in listOf("Draft", "Delivered", "Withdrawn", "Cancelled") })
            put("completedLoads", statuses.count { it == "Delivered" })
            put("rating", rating.toPlainString())
        }
    }
    route("GET", "api/notifications/inbox/unread-count") {
        buildJsonObject { put("count", table("notifications").values.count { !it.getValue("read").jsonPrimitive.boolean }) }
    }
}
