// Stands in for the app's backend: an in-memory replacement (a local HTTP server) answering the paths of app.api.SessionApi, UserApi and VehicleApi from what it holds, and the vehicle SDK's firmware API (unnamed.FirmwareApi's update check and image download).
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * Keeps users, sessions, vehicles, trips, FAQs, messages, slides, places, invitations and password
 * recoveries in memory, with the JSON field names of the app's DTOs. Nothing is persisted and no
 * answer is canned: what the app did not store (FAQs, messages, slides, places) is put in with the add
 * functions. Start it with [start] on a port (0 = any free one); [baseUrl] is what the app's
 * backend.url setting takes, [firmwareUrl] what its firmware.url setting takes (the firmware API's
 * update check offers what [addFirmwareUpdate] put in).
 */
class LocalBackend(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val ids = AtomicLong(1)
    private val users = LinkedHashMap<Long, MutableMap<String, JsonElement>>()
    private val passwords = HashMap<Long, String>()
    private val sessions = HashMap<String, Long>()
    private val refreshTokens = HashMap<String, Long>()
    private val vehicles = LinkedHashMap<Long, MutableMap<String, JsonElement>>()
    private val trips = HashMap<Long, MutableList<JsonObject>>()
    private val messages = HashMap<Long, MutableList<JsonObject>>()
    private val faqs = LinkedHashMap<String, MutableList<JsonObject>>()
    private val slides = HashMap<String, MutableList<JsonObject>>()
    private val invitations = HashMap<String, Long>()
    private val referralKeys = HashSet<String>()
    private val recoveries = HashMap<String, MutableMap<String, JsonElement>>()
    private val recoveryPins = HashMap<String, String>()
    private val places = ArrayList<JsonObject>()
    private val firmwareImages = HashMap<String, ByteArray>()

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://localhost:$port$BASE_PATH"
    val firmwareUrl: String get() = "http://localhost:$port$FIRMWARE_PATH"

    fun start(): LocalBackend = apply {
        server.createContext("/") { exchange -> synchronized(this) { answer(exchange) } }
        server.createContext(SHARE_IMAGE_PATH) { exchange -> synchronized(this) { shareImage(exchange) } }
        server.createContext(FIRMWARE_PATH) { exchange -> synchronized(this) { firmware(exchange) } }
        server.createContext(VEHICLE_IMAGE_PATH) { exchange -> synchronized(this) { vehicleImage(exchange) } }
        server.start()
    }

    fun stop() = server.stop(0)

    // ---- what the app never posts, put in here ----
    @Synchronized
    fun addFaq(group: String, question: String, answer: String) {
        faqs.getOrPut(group) { ArrayList() } += obj("id" to ids.getAndIncrement(), "question" to question, "answer" to answer)
    }

    @Synchronized
    fun addMessage(userId: Long, title: String, message: String, imageUrl: String? = null): Long {
        val id = ids.getAndIncrement()
        messages.getOrPut(userId) { ArrayList() }.add(0, obj("id" to id, "imageUrl" to imageUrl, "title" to title,
            "message" to message, "timestamp" to System.currentTimeMillis() / 1000)) // epoch seconds, as the app reads it
        return id
    }

    @Synchronized
    fun addSlide(key: String, slide: JsonObject) { slides.getOrPut(key) { ArrayList() } += slide }

    @Synchronized
    fun addReferralKey(key: String) { referralKeys += key }

    /** A place the location search finds (by name or address, nearest first): its id. */
    @Synchronized
    fun addPlace(name: String, address: String, lat: Double, lon: Double): String =
        "place-${ids.getAndIncrement()}".also { places += obj("id" to it, "name" to name, "address" to address, "lat" to lat, "lon" to lon) }

    /** A BLE firmware image (the DFU package's bytes) that the update check offers the module [moduleId] (its serial). */
    @Synchronized
    fun addFirmwareUpdate(moduleId: String, image: ByteArray) { firmwareImages[moduleId] = image }

    /**
     * The firmware API: a module's update check (POST module/{id}/update) gets its offered image as a BLE
     * update (the image's URL, served under images/), or an empty answer (no update); the rest is not found.
     */
    private fun firmware(ex: HttpExchange) {
        val p = ex.requestURI.path.removePrefix(FIRMWARE_PATH).split('/')
        ex.requestBody.readBytes()
        val bytes = when {
            ex.requestMethod == "POST" && p.size == 3 && p[0] == "module" && p[2] == "update" -> (if (p[1] in firmwareImages)
                obj("updateOrder" to JsonArray(listOf(JsonPrimitive("BLE"))), "bleUpdateUrl" to "$firmwareUrl$FIRMWARE_IMAGES${p[1]}.zip")
                else JsonObject(emptyMap())).toString().toByteArray()
            ex.requestMethod == "GET" && p.size == 2 && p[0] == FIRMWARE_IMAGES.trimEnd('/') -> firmwareImages[p[1].removeSuffix(".zip")]
            else -> null
        }
        if (bytes == null) { ex.sendResponseHeaders(404, -1); ex.close(); return }
        ex.responseHeaders.add("Content-Type", if (p[0] == "module") "application/json; charset=UTF-8" else "application/zip")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** The pin a password recovery would have mailed. */
    @Synchronized
    fun recoveryPin(id: String): String? = recoveryPins[id]

    /** A trip's share picture (PNG): its route's points drawn as a line on a white ground. */
    private fun shareImage(ex: HttpExchange) {
        val (uid, id) = ex.requestURI.path.removePrefix(SHARE_IMAGE_PATH).removeSuffix(".png").split('/').map { it.toLongOrNull() }
            .let { it.getOrNull(0) to it.getOrNull(1) }
        val trip = trips[uid].orEmpty().firstOrNull { it.long("id") == id }
        if (trip == null) { ex.sendResponseHeaders(404, -1); ex.close(); return }
        val points = (trip["dataPoints"] as? JsonArray).orEmpty().map { it.jsonObject }
            .mapNotNull { pt -> pt["lat"]?.jsonPrimitive?.contentOrNull?.toDoubleOrNull()?.let { lat -> pt["lon"]?.jsonPrimitive?.contentOrNull?.toDoubleOrNull()?.let { lat to it } } }
        val image = java.awt.image.BufferedImage(SHARE_IMAGE_SIZE, SHARE_IMAGE_SIZE, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = java.awt.Color.WHITE; g.fillRect(0, 0, SHARE_IMAGE_SIZE, SHARE_IMAGE_SIZE); g.color = java.awt.Color.BLACK
        if (points.isNotEmpty()) {
            val (minLat, maxLat) = points.minOf { it.first } to points.maxOf { it.first }
            val (minLon, maxLon) = points.minOf { it.second } to points.maxOf { it.second }
            val span = maxOf(maxLat - minLat, maxLon - minLon, 1e-9)
            val xy = points.map { ((it.second - minLon) / span * (SHARE_IMAGE_SIZE - 1)).toInt() to ((maxLat - it.first) / span * (SHARE_IMAGE_SIZE - 1)).toInt() }
            xy.zipWithNext { a, b -> g.drawLine(a.first, a.second, b.first, b.second) }
        }
        g.dispose()
        val bytes = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        ex.responseHeaders.add("Content-Type", "image/png")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** A vehicle's uploaded image, as uploaded, at the address its imageUrl gives (VEHICLE_IMAGE_PATH{vehicle}/{upload}.jpg). */
    private fun vehicleImage(ex: HttpExchange) {
        val bytes = images[ex.requestURI.path.removePrefix(VEHICLE_IMAGE_PATH).substringBefore('/').toLongOrNull()]
        if (bytes == null) { ex.sendResponseHeaders(404, -1); ex.close(); return }
        ex.responseHeaders.add("Content-Type", "image/jpeg")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    // ---- routing ----
    private fun answer(ex: HttpExchange) {
        val reply = try {
            val path = ex.requestURI.rawPath.substringAfter(BASE_PATH, "").trimEnd('/')
            val query = ex.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.map {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }?.groupBy({ it.first }, { it.second }) ?: emptyMap()
            val raw = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val body = if (raw.isNotEmpty() && type.startsWith("application/json")) Json.parseToJsonElement(String(raw)).jsonObject else JsonObject(emptyMap())
            route(ex.requestMethod, path.split('/').map { URLDecoder.decode(it, "UTF-8") }, query, body, raw, ex)
        } catch (e: NumberFormatException) {
            400 to null
        }
        val bytes = reply.second?.toString()?.toByteArray() ?: ByteArray(0)
        if (reply.second != null) ex.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        ex.sendResponseHeaders(reply.first, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(
        method: String, p: List<String>, q: Map<String, List<String>>, body: JsonObject, raw: ByteArray, ex: HttpExchange
    ): Pair<Int, JsonElement?> {
        val s = p.size
        fun at(i: Int) = p.getOrNull(i)
        return when {
            method == "POST" && p == listOf("session") -> signIn(body)
            method == "DELETE" && p == listOf("session") -> {
                sessions.remove(ex.requestHeaders.getFirst("X-Session-Id")); 200 to null
            }
            method == "POST" && p == listOf("registration") -> register(body)
            method == "POST" && p == listOf("emailvalidation") ->
                200 to obj("available" to (userByEmail(body.str("email")) == null))
            method == "GET" && s == 2 && at(0) == "apikey" -> (if (at(1) in referralKeys) 200 else 404) to null
            method == "GET" && s == 2 && at(0) == "slides" -> 200 to obj("data" to JsonArray(slides[at(1)].orEmpty()))
            method == "GET" && p == listOf("invitation") -> (if (q["code"]?.firstOrNull() in invitations) 200 else 404) to null
            method == "GET" && s == 3 && at(0) == "module" && at(2) == "pairable" ->
                200 to obj("canPair" to vehicles.values.none { it.str("chipId") == at(1) }, "matchingNamespace" to true)
            method == "GET" && p == listOf("location-search") -> {
                val text = q["query"]?.firstOrNull().orEmpty()
                val (lat, lon) = listOf("lat", "lon").map { q[it]!!.first().toDouble() }
                200 to obj("data" to JsonArray(places.filter { text.isNotBlank() && listOf("name", "address").any { k -> it.str(k)!!.contains(text.trim(), true) } }
                    .sortedBy { Math.hypot(it.double("lat") - lat, (it.double("lon") - lon) * Math.cos(Math.toRadians(lat))) }
                    .map { obj("description" to "${it.str("name")}, ${it.str("address")}", "id" to it.str("id")) }))
            }
            method == "GET" && s == 2 && at(0) == "location-search" -> places.firstOrNull { it.str("id") == at(1) }?.let { 200 to it } ?: (404 to null)
            at(0) == "passwordrecovery" -> recovery(method, p, body)
            at(0) == "user" && s >= 2 -> userRoute(method, p[1].toLong(), p.drop(2), q, body, raw)
            else -> 404 to null
        }
    }

    private fun userRoute(
        method: String, uid: Long, p: List<String>, q: Map<String, List<String>>, body: JsonObject, raw: ByteArray
    ): Pair<Int, JsonElement?> {
        val user = users[uid] ?: return 404 to null
        val s = p.size
        val head = p.getOrNull(0)
        return when {
            s == 0 && method == "GET" -> 200 to userJson(uid)
            s == 0 && method == "PUT" -> {
                body["name"]?.let { user["name"] = it }
                body["marketingConsent"]?.let { user["marketingConsent"] = it }
                200 to userJson(uid)
            }
            s == 0 && method == "DELETE" -> {
                vehicleOf(uid)?.let { unpair(it, uid, null) }
                users.remove(uid); passwords.remove(uid); trips.remove(uid); messages.remove(uid)
                sessions.values.removeAll { it == uid }; refreshTokens.values.removeAll { it == uid }
                200 to null
            }
            head == "trip" && s == 1 && method == "GET" -> {
                val list = trips[uid].orEmpty().sortedByDescending { it.long("startTimeSeconds") ?: 0L }.map {
                    obj("id" to it.long("id"), "eventId" to (it.long("eventId") ?: it.long("id")),
                        "startTimeSeconds" to (it.long("startTimeSeconds") ?: 0L), "distance" to it["distanceMeters"],
                        "durationSeconds" to (it.long("durationSeconds") ?: 0L))
                }
                page(list, q["cursor"]?.firstOrNull())
            }
            head == "trip" && s == 1 && method == "POST" -> {
                val id = body.long("id")?.takeIf { it != 0L } ?: ids.getAndIncrement()
                val trip = JsonObject(body + mapOf("id" to JsonPrimitive(id), "eventId" to (body["eventId"]?.takeIf { it != JsonNull } ?: JsonPrimitive(id))))
                trips.getOrPut(uid) { ArrayList() }.apply { removeAll { it.long("id") == id } }.add(trip)
                200 to null
            }
            head == "trip" && s == 2 && method == "GET" ->
                trips[uid].orEmpty().firstOrNull { it.long("id") == p[1].toLong() }?.let { 200 to it } ?: (404 to null)
            // A trip's share image: the URL of its picture, which SHARE_IMAGE_PATH serves.
            head == "trip" && s == 3 && p[2] == "shareableimage" && method == "GET" ->
                trips[uid].orEmpty().firstOrNull { it.long("id") == p[1].toLong() }
                    ?.let { 200 to obj("value" to "http://localhost:$port$SHARE_IMAGE_PATH$uid/${p[1]}.png") } ?: (404 to null)
            head == "event" && s == 2 && method == "DELETE" -> {
                val id = p[1].toLong()
                (if (trips[uid]?.removeAll { it.long("eventId") == id || it.long("id") == id } == true) 200 else 404) to null
            }
            head == "faq" && method == "GET" ->
                200 to obj("data" to JsonArray(faqs.map { (group, list) -> obj("group" to group, "faqs" to JsonArray(list)) }))
            head == "message" && s == 1 && method == "GET" -> page(messages[uid].orEmpty(), q["cursor"]?.firstOrNull())
            head == "message" && s == 2 && method == "GET" ->
                messages[uid].orEmpty().firstOrNull { it.long("id") == p[1].toLong() }?.let { 200 to it } ?: (404 to null)
            // Linking trades the code with Strava for its athlete id, which this machine can't reach:
            // the link keeps a new id of its own for each code.
            head == "strava" && method == "POST" -> {
                if (body.str("stravaCode").isNullOrEmpty()) return 400 to null
                user["stravaUserId"] = JsonPrimitive(ids.getAndIncrement()); 200 to userJson(uid)
            }
            head == "strava" && method == "DELETE" -> { user.remove("stravaUserId"); 200 to userJson(uid) }
            head == "notificationkey" && s == 2 && method == "POST" -> { user["notificationKey"] = JsonPrimitive(p[1]); 200 to null }
            head == "subscription" && method == "POST" -> {
                val vehicle = vehicles.values.firstOrNull { it.str("chipId") == body.str("moduleId") } ?: return 404 to null
                vehicle["subscription"] = JsonObject(vehicle["subscription"]!!.jsonObject + mapOf(
                    "id" to (body["id"] ?: JsonNull), "moduleId" to body["moduleId"]!!, "status" to JsonPrimitive(STATUS_ACTIVE),
                    "activationTimestamp" to JsonPrimitive(System.currentTimeMillis())))
                200 to JsonObject(vehicle)
            }
            head == "vehicle" && s == 1 && method == "POST" -> {
                val chipId = body.str("chipId") ?: return 400 to null
                200 to JsonObject(newVehicle(uid, chipId))
            }
            head == "vehicle" && s == 2 && p[1] == "join" && method == "POST" -> {
                val vid = invitations.remove(q["code"]?.firstOrNull()) ?: return 404 to null
                val vehicle = vehicles[vid] ?: return 404 to null
                vehicle["users"] = JsonArray(vehicle.longs("users").plus(uid).distinct().map { JsonPrimitive(it) })
                200 to JsonObject(vehicle)
            }
            head == "vehicle" && s >= 2 -> vehicleRoute(method, uid, p[1].toLong(), p.drop(2), q, body, raw)
            else -> 404 to null
        }
    }

    private fun vehicleRoute(
        method: String, uid: Long, vid: Long, p: List<String>, q: Map<String, List<String>>, body: JsonObject, raw: ByteArray
    ): Pair<Int, JsonElement?> {
        val vehicle = vehicles[vid]?.takeIf { uid in it.longs("users") } ?: return 404 to null
        val s = p.size
        val head = p.getOrNull(0)
        return when {
            s == 0 && method == "PUT" -> {
                for (key in listOf("name", "brand", "model", "color", "frameNumber")) body[key]?.let { vehicle[key] = it }
                200 to JsonObject(vehicle)
            }
            head == "image" && method == "PUT" -> {
                // The multipart body's one part: its bytes between the part's headers and the closing boundary.
                val text = String(raw, Charsets.ISO_8859_1)
                val start = text.indexOf("\r\n\r\n") + 4
                images[vid] = raw.copyOfRange(start, text.indexOf("\r\n" + text.substringBefore("\r\n"), start))
                vehicle["imageUrl"] = JsonPrimitive("http://localhost:$port$VEHICLE_IMAGE_PATH$vid/${ids.getAndIncrement()}.jpg")
                200 to JsonObject(vehicle)
            }
            head == "solsano" -> {
                val state = if (method == "POST") body["targetState"] ?: JsonNull else JsonNull
                val solsaNo = JsonObject(vehicle["solsaNo"]!!.jsonObject + ("targetState" to state))
                vehicle["solsaNo"] = solsaNo
                200 to solsaNo
            }
            head == "invitation" && method == "POST" -> {
                val code = UUID.randomUUID().toString().take(INVITATION_CODE_LENGTH).uppercase()
                invitations[code] = vid
                200 to obj("code" to code)
            }
            head == "user" && s == 1 && method == "GET" -> 200 to vehicleUsers(vehicle)
            head == "user" && s == 2 && method == "DELETE" -> {
                unpair(vehicle, p[1].toLong(), null)
                200 to vehicleUsers(vehicle)
            }
            head == "unpair" && method == "POST" -> { unpair(vehicle, uid, q["newOwnerId"]?.firstOrNull()?.toLong()); 200 to null }
            head == "garvotia" && method == "POST" -> {
                for (key in listOf("brand", "model", "color", "frameNumber")) body[key]?.let { vehicle[key] = it }
                // The recovery mail: held nowhere but in what the vehicle and its owner carry.
                val owner = users[vehicle.long("ownerId")]
                200 to obj("recoveryContactEmail" to owner?.str("email"),
                    "recoveryEmailSubject" to listOfNotNull(vehicle.str("brand"), vehicle.str("model")).joinToString(" "),
                    "recoveryEmailBody" to listOfNotNull(vehicle.str("color"), vehicle.str("frameNumber"), vehicle.str("chipId")).joinToString("\n"))
            }
            else -> 404 to null
        }
    }

    private val images = HashMap<Long, ByteArray>()

    private fun recovery(method: String, p: List<String>, body: JsonObject): Pair<Int, JsonElement?> {
        if (method != "POST") return 404 to null
        if (p.size == 1) {
            val email = body.str("email") ?: return 400 to null
            if (userByEmail(email) == null) return 404 to null
            val id = UUID.randomUUID().toString()
            // Six digits: the app sends only a six-character pin (EmailPasswordValidator.verifyPin).
            recoveryPins[id] = (100000 + (Math.random() * 900000).toInt()).toString()
            val r = mutableMapOf<String, JsonElement>("id" to JsonPrimitive(id), "email" to JsonPrimitive(email), "pinVerified" to JsonPrimitive(false))
            recoveries[id] = r
            return 200 to JsonObject(r)
        }
        val r = recoveries[p[1]] ?: return 404 to null
        return when (p.getOrNull(2)) {
            "pin" -> if (body.str("value") == recoveryPins[p[1]]) { r["pinVerified"] = JsonPrimitive(true); 200 to JsonObject(r) } else 400 to null
            "password" -> {
                if (r["pinVerified"]?.jsonPrimitive?.booleanOrNull != true) return 403 to null
                val uid = userByEmail(r.str("email")) ?: return 404 to null
                passwords[uid] = body.str("value") ?: return 400 to null
                recoveries.remove(p[1]); recoveryPins.remove(p[1])
                200 to null
            }
            else -> 404 to null
        }
    }

    private fun signIn(body: JsonObject): Pair<Int, JsonElement?> {
        val uid = body.str("refreshToken")?.let { refreshTokens[it] }
            ?: userByEmail(body.str("email"))?.takeIf { passwords[it] != null && passwords[it] == body.str("password") }
            ?: return 401 to null
        body.str("notificationKey")?.let { users[uid]!!["notificationKey"] = JsonPrimitive(it) }
        return 200 to newSession(uid)
    }

    private fun register(body: JsonObject): Pair<Int, JsonElement?> {
        val email = body.str("email") ?: return 400 to null
        val password = body.str("password") ?: return 400 to null
        if (userByEmail(email) != null) return 409 to null
        val uid = ids.getAndIncrement()
        users[uid] = mutableMapOf("id" to JsonPrimitive(uid), "email" to JsonPrimitive(email),
            "name" to (body["name"] ?: JsonNull), "marketingConsent" to (body["marketingConsent"] ?: JsonPrimitive(false)))
        for (key in listOf("gender", "birthday", "notificationKey")) body[key]?.let { users[uid]!![key] = it }
        passwords[uid] = password
        body.str("invitationCode")?.let { code ->
            invitations.remove(code)?.let { vid -> vehicles[vid]?.let { it["users"] = JsonArray((it.longs("users") + uid).map { JsonPrimitive(it) }) } }
        }
        body.str("chipId")?.let { if (vehicleOf(uid) == null) newVehicle(uid, it) }
        return 200 to newSession(uid)
    }

    private fun newSession(uid: Long): JsonObject {
        val id = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        sessions[id] = uid
        refreshTokens[refresh] = uid
        return obj("id" to id, "refreshToken" to refresh, "user" to userJson(uid))
    }

    private fun newVehicle(uid: Long, chipId: String): MutableMap<String, JsonElement> {
        val vid = ids.getAndIncrement()
        val vehicle = mutableMapOf<String, JsonElement>("id" to JsonPrimitive(vid), "chipId" to JsonPrimitive(chipId),
            "solsaNo" to obj("featureEnabled" to false),
            "subscription" to obj("status" to STATUS_INACTIVE, "activeFeatures" to JsonArray(emptyList()),
                "availableFeatures" to JsonArray(emptyList()), "moduleId" to chipId),
            "ownerId" to JsonPrimitive(uid), "users" to JsonArray(listOf(JsonPrimitive(uid))))
        vehicles[vid] = vehicle
        return vehicle
    }

    private fun unpair(vehicle: MutableMap<String, JsonElement>, uid: Long, newOwnerId: Long?) {
        val rest = vehicle.longs("users") - uid
        vehicle["users"] = JsonArray(rest.map { JsonPrimitive(it) })
        if (vehicle.long("ownerId") == uid) {
            val owner = newOwnerId?.takeIf { it in rest }
            if (owner == null) { vehicles.remove(vehicle.long("id")); images.remove(vehicle.long("id")) }
            else vehicle["ownerId"] = JsonPrimitive(owner)
        }
    }

    private fun vehicleUsers(vehicle: Map<String, JsonElement>) = obj(
        "users" to JsonArray(vehicle.longs("users").filter { it != vehicle.long("ownerId") }.mapNotNull { id ->
            users[id]?.let { obj("id" to id, "name" to (it.str("name") ?: "")) }
        }),
        "maxAllowedSubUserLimit" to MAX_SUB_USERS)

    private fun userJson(uid: Long): JsonObject {
        val user = users[uid]!!
        return JsonObject(user.filterKeys { it in USER_FIELDS } + ("pairedVehicle" to (vehicleOf(uid)?.let { JsonObject(it) } ?: JsonNull)))
    }

    private fun vehicleOf(uid: Long) = vehicles.values.firstOrNull { uid in it.longs("users") }

    private fun userByEmail(email: String?) = users.entries.firstOrNull { email != null && it.value.str("email").equals(email, ignoreCase = true) }?.key

    /** A page of [PAGE_SIZE] from the cursor (the index of the page's first item). */
    private fun page(list: List<JsonObject>, cursor: String?): Pair<Int, JsonElement?> {
        val from = cursor?.toInt() ?: 0
        val next = (from + PAGE_SIZE).takeIf { it < list.size }
        return 200 to obj("data" to JsonArray(list.drop(from).take(PAGE_SIZE)), "cursorNext" to next?.toString())
    }

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject(pairs.associate { (k, v) ->
        k to when (v) {
            null -> JsonNull
            is JsonElement -> v
            is String -> JsonPrimitive(v)
            is Number -> JsonPrimitive(v)
            is Boolean -> JsonPrimitive(v)
            else -> JsonPrimitive(v.toString())
        }
    })

    private fun Map<String, JsonElement>.str(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull
    private fun Map<String, JsonElement>.double(key: String) = (this[key] as JsonPrimitive).content.toDouble()
    private fun Map<String, JsonElement>.long(key: String) = (this[key] as? JsonPrimitive)?.longOrNull
    private fun Map<String, JsonElement>.longs(key: String) =
        (this[key] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.longOrNull }

    companion object {
        /** The path of the first commit's user-API URL (https://ca.backend.example/userapi/v1/). */
        const val BASE_PATH = "/userapi/v1/"
        const val SHARE_IMAGE_PATH = "/shareimage/"
        const val VEHICLE_IMAGE_PATH = "/vehicleimage/"
        /** The path of the first commit's firmware-API URL (https://ble-api.example/bleapi/v2/). */
        const val FIRMWARE_PATH = "/bleapi/v2/"
        private const val FIRMWARE_IMAGES = "images/"
        /** The share picture's side in pixels: a guess, no file gives it. */
        const val SHARE_IMAGE_SIZE = 256
        /** Guess: no file gives the backend's page size. */
        const val PAGE_SIZE = 20
        /** Guess: no file gives how many riders a vehicle may share. */
        const val MAX_SUB_USERS = 5
        /** Guess: no file gives the invitation code's length. */
        const val INVITATION_CODE_LENGTH = 6
        /** Guess: no file gives the subscription statuses' spelling. */
        const val STATUS_ACTIVE = "ACTIVE"
        const val STATUS_INACTIVE = "INACTIVE"
        private val USER_FIELDS = setOf("id", "email", "name", "stravaUserId", "marketingConsent")

        /** Runs the backend on the port given as the first argument (0 or none = any free one). */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = LocalBackend(args.firstOrNull()?.toInt() ?: 0).start()
            println("backend.url=${backend.baseUrl}")
            println("firmware.url=${backend.firmwareUrl}")
        }
    }
}
