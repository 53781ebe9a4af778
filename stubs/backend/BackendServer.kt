/*
 * Stand-in for the app's backend server, which isn't available here: a small in-memory HTTP server
 * on this machine that serves the BackendApi paths that the app calls, doing their work on its own
 * state (JSON objects in plain maps, seeded from backend-seed.json beside this file). Tests and the
 * start run it on a loopback port and point the app at it through the system property backend.url.
 *
 * Adding endpoints: write `fun BackendServer.xyzRoutes() { route("POST", "api/xyz/{id}") { call -> ... } }`
 * (a file of its own in this folder), and call it from the init block below.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A request as a route sees it: the values of its path's {names}, its query and its body. */
class Call(val path: Map<String, String>, val query: Map<String, String>, val body: String) {
    val json: JsonObject get() = Json.parseToJsonElement(body).jsonObject
}

/** An error answer: its HTTP status, and the message that its body carries as {"message": ...}. */
class HttpError(val status: Int, message: String) : RuntimeException(message)

/** The string value of a JSON object's field. */
fun JsonObject.string(name: String): String = getValue(name).jsonPrimitive.content

class BackendServer {
    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> JsonElement)

    private val routes = mutableListOf<Route>()

    /** The state: tables of JSON objects by id, such as "provinces", "cities" and "loads". */
    private val tables = mutableMapOf<String, MutableMap<String, JsonObject>>()

    private var server: HttpServer? = null

    init {
        val seed = Json.parseToJsonElement(BackendServer::class.java.getResource("backend-seed.json")!!.readText()).jsonObject
        for ((name, rows) in seed) {
            table(name).putAll(rows.jsonArray.map { it.jsonObject }.associateBy { it.string("id") })
        }
        referenceRoutes()
        loadRoutes()
        authRoutes()
        tripRoutes()
        accountRoutes()
    }

    fun table(name: String): MutableMap<String, JsonObject> = tables.getOrPut(name) { LinkedHashMap() }

    /** Serves [method] on [pattern], a path such as "api/loads/{id}" whose {name} segments match any one segment. */
    fun route(method: String, pattern: String, handler: (Call) -> JsonElement) {
        routes += Route(method, pattern.split('/'), handler)
    }

    /** Starts on a free port of the loopback address and returns the base URL. */
    fun start(): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        this.server = server
        return "http://127.0.0.1:${server.address.port}/"
    }

    fun stop() {
        server?.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val (status, body) = try {
            200 to synchronized(this) { handle(exchange) }
        } catch (e: HttpError) {
            e.status to buildJsonObject { put("message", e.message) }
        } catch (e: Exception) {
            500 to buildJsonObject { put("message", e.toString()) }
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun handle(exchange: HttpExchange): JsonElement {
        val segments = exchange.requestURI.path.trim('/').split('/')
        // A literal segment wins over a {name}: api/loads/mine before api/loads/{id}.
        val route = routes.filter { route ->
            route.method == exchange.requestMethod && route.segments.size == segments.size &&
                route.segments.zip(segments).all { (pattern, segment) -> pattern.startsWith("{") || pattern == segment }
        }.minByOrNull { route -> route.segments.count { it.startsWith("{") } }
            ?: throw HttpError(404, "No route for ${exchange.requestMethod} ${exchange.requestURI.path}")
        val path = route.segments.zip(segments).filter { it.first.startsWith("{") }.associate { it.first.trim('{', '}') to it.second }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        return route.handler(Call(path, query, exchange.requestBody.readBytes().decodeToString()))
    }
}

/** One page of [rows] (the query's page, from 1, of pageSize rows): {items, totalCount}. */
fun page(rows: List<JsonElement>, call: Call): JsonObject {
    val page = call.query["page"]?.toInt() ?: 1
    val pageSize = call.query["pageSize"]?.toInt() ?: 20
    return buildJsonObject {
        put("items", JsonArray(rows.drop((page - 1) * pageSize).take(pageSize)))
        put("totalCount", rows.size)
    }
}

/** One page of [rows] whose name contains the query's search text. */
fun lookupPage(rows: Collection<JsonObject>, call: Call): JsonObject =
    page(rows.filter { it.string("name").contains(call.query["search"].orEmpty().trim(), ignoreCase = true) }, call)

/** The reference lists: lookups with search and paging, and the whole lists. */
fun BackendServer.referenceRoutes() {
    for (name in listOf("provinces", "vehicle-types", "cargo-categories", "packaging-types")) {
        route("GET", "api/reference/lookups/$name") { call -> lookupPage(table(name).values, call) }
    }
    route("GET", "api/reference/lookups/cities") { call ->
        val provinceId = call.query["provinceId"]
        lookupPage(table("cities").values.filter { provinceId == null || it.string("provinceId") == provinceId }, call)
    }
    for (name in listOf("provinces", "vehicle-types", "cargo-categories")) {
        route("GET", "api/reference/$name") { JsonArray(table(name).values.toList()) }
    }
}

/** The empty answer {}. */
val done = JsonObject(emptyMap())

/** This object with [fields] set. */
fun JsonObject.with(vararg fields: Pair<String, JsonElement>) = JsonObject(this + fields)

/**
 * Loads: one record each, as LoadDetail2 and Load read it. A load that the booking form makes keeps the
 * bodies of its steps (stepOneData: origin, stepTwoData: destination, stepThreeData: cargo) and, as a
 * seeded load has them, the origin, destination, cargo and financial fields that those steps give.
 */
fun BackendServer.loadRoutes() {
    val loads = table("loads")
    fun load(call: Call) = loads[call.path["id"]] ?: throw HttpError(404, "Load ${call.path["id"]} not found")
    fun place(step: JsonElement) = step.jsonObject.let { s ->
        buildJsonObject {
            put("provinceName", s.getValue("province").jsonObject.getValue("name"))
            put("cityName", s.getValue("city").jsonObject.getValue("name"))
            put("address", s.getValue("address"))
        }
    }
    /** [load] with the fields that the app reads of a seeded load, from the steps that it has. */
    fun withDetail(load: JsonObject): JsonObject {
        val cargo = load["stepThreeData"]?.jsonObject?.getValue("cargo")?.jsonObject
        return load.with(*listOfNotNull(
            load["stepOneData"]?.let { "origin" to place(it) },
            load["stepTwoData"]?.let { "destination" to place(it) },
            cargo?.let { "cargo" to buildJsonObject { put("name", it.getValue("materialName")); put("weightTons", it.string("weightTons").toDouble()) } },
            cargo?.let { "financial" to buildJsonObject { put("fare", it.getValue("proposedFare")) } },
        ).toTypedArray())
    }
    fun save(load: JsonObject) = withDetail(load).also { loads[it.string("id")] = it }
    fun newLoad(vararg fields: Pair<String, JsonElement>): JsonObject {
        val id = ((loads.keys.maxOfOrNull { it.toInt() } ?: 1000) + 1).toString()
        return save(JsonObject(mapOf("id" to JsonPrimitive(id), "orderNumber" to JsonPrimitive("BK-$id"), "status" to JsonPrimitive("Draft")) + fields))
    }
    fun saveStep(data: String, nextStep: Int) = { call: Call ->
        val load = load(call)
        if (load.string("status") != "Draft") throw HttpError(409, "Only a draft can be edited")
        save(load.with(data to call.json, "currentStep" to JsonPrimitive(maxOf(load.getValue("currentStep").jsonPrimitive.int, nextStep))))
        done
    }
    route("GET", "api/loads/{id}") { call -> load(call) }
    route("GET", "api/loads/mine") { call -> page(loads.values.filter { call.query["status"].let { s -> s == null || it.string("status") == s } }, call) }
    route("GET", "api/loads/clone-candidates") { JsonArray(loads.values.filter { it.string("status") != "Draft" }) }
    route("POST", "api/loads/draft") { call -> JsonPrimitive(newLoad("currentStep" to JsonPrimitive(2), "stepOneData" to call.json).string("id")) }
    route("PUT", "api/loads/{id}/origin", saveStep("stepOneData", 2))
    route("PUT", "api/loads/{id}/destination", saveStep("stepTwoData", 3))
    route("PUT", "api/loads/{id}/cargo", saveStep("stepThreeData", 3))
    route("POST", "api/loads/{id}/submit") { call ->
        val load = load(call)
        if (load.string("status") != "Draft" || "stepThreeData" !in load) throw HttpError(409, "The load is not a complete draft")
        save(load.with("status" to JsonPrimitive("Published")))
        done
    }
    route("POST", "api/loads/clone-from/{sourceId}") { call ->
        val source = loads[call.path["sourceId"]] ?: throw HttpError(404, "Load ${call.path["sourceId"]} not found")
        // A copy is a new draft, gone through again from its first step.
        newLoad(*(source - setOf("id", "orderNumber", "status") + ("currentStep" to JsonPrimitive(1))).toList().toTypedArray())
    }
}

/** Password reset: a requested code is kept by mobile number ("otps") until it is used. */
fun BackendServer.authRoutes() {
    val config = buildJsonObject {
        put("otpLength", 5)
        put("voiceCallEnabled", false)
        put("resendCooldownSeconds", 60)
    }
    val users = table("users")
    val otps = table("otps")
    fun sendCode(call: Call): JsonObject {
        val mobile = call.json.string("mobile")
        if (mobile !in users) throw HttpError(404, "کاربری با این شماره یافت نشد")
        val code = (1..config.getValue("otpLength").jsonPrimitive.int).joinToString("") { (0..9).random().toString() }
        otps[mobile] = buildJsonObject { put("id", mobile); put("code", code) }
        return buildJsonObject { put("resendCooldownSeconds", config.getValue("resendCooldownSeconds")) }
    }
    route("GET", "api/auth/otp/config") { config }
    route("POST", "api/auth/password-reset/otp/request", ::sendCode)
    route("POST", "api/auth/password-reset") { call ->
        val body = call.json
        val mobile = body.string("mobile")
        if (otps[mobile]?.string("code") != body.string("otpCode")) throw HttpError(400, "کد تأیید نادرست است")
        otps.remove(mobile)
        users[mobile] = users.getValue(mobile).with("password" to body.getValue("newPassword"))
        done
    }
    route("GET", "api/account/me") { JsonObject(users.values.first() - "password") }
}
