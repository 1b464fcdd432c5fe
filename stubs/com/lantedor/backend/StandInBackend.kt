// Stand-in for the app's backend (its hosts are placeholders and cannot be reached). An okhttp3
// MockWebServer on loopback that keeps what the app sends (sign-ins, device tokens, languages,
// every request) and computes its answers from that state and the seed data below. It grows with
// each job; paths it does not know get a 404 and are kept in [received] like the others.
package com.lantedor.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StandInBackend(
    private val seed: Seed = Seed.default(),
) {

    /** One request as the app sent it. */
    data class Call(
        val method: String,
        val path: String,
        val authorization: String?,
        val language: String?,
        val body: String,
        val status: Int,
    )

    data class SeedEmployer(
        val id: Int,
        val name: String,
        val codeNumber: String,
        val primaryColor: String,
        val secondaryColor: String,
        val navbarGradient1: String,
        val navbarGradient2: String,
        val splashImage: String?,
        val premium: Boolean,
    )

    data class SeedUser(
        val id: Int,
        val email: String,
        val password: String,
        val firstName: String,
        val lastName: String,
        val phone: String,
        val sex: String,
        val dateOfBirth: String,
        val language: String,
        val employerIds: List<Int>,
    )

    data class SeedNotification(
        val id: Int,
        val userId: Int,
        val title: String,
    )

    data class Seed(
        val appVersion: String,
        val minRequiredVersion: String,
        val employers: List<SeedEmployer>,
        val users: List<SeedUser>,
        val academyLink: String,
        val marketplaceLink: String,
        val notifications: List<SeedNotification>,
    ) {
        companion object {
            fun default() = Seed(
                appVersion = "2012364539",
                minRequiredVersion = "2012000000",
                employers = listOf(
                    SeedEmployer(
                        id = 7, name = "Lantedor Health Co", codeNumber = "LHC2026",
                        primaryColor = "#1B5E9B", secondaryColor = "#F2A541",
                        navbarGradient1 = "#1B5E9B", navbarGradient2 = "#3FA7D6",
                        splashImage = null, premium = true,
                    ),
                ),
                users = listOf(
                    SeedUser(
                        id = 101, email = "aisha@example.com", password = "secret123",
                        firstName = "Aisha", lastName = "Rahman", phone = "+60123456789",
                        sex = "female", dateOfBirth = "1990-04-12", language = "en",
                        employerIds = listOf(7),
                    ),
                ),
                academyLink = "academy.healthapp.example/courses",
                marketplaceLink = "https://shop.healthapp.example/",
                notifications = listOf(
                    SeedNotification(id = 5001, userId = 101, title = "Your weekly steps summary is ready"),
                    SeedNotification(id = 5002, userId = 101, title = "New challenge: Walk to Langkawi"),
                ),
            )
        }
    }

    private class Session(val userId: Int, val token: String, var device: String?)

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val server = MockWebServer()
    private val sessions = Collections.synchronizedMap(LinkedHashMap<String, Session>())
    private val languages = Collections.synchronizedMap(HashMap<Int, String>())
    private val tokenCounter = AtomicInteger()
    private val readNotifications = Collections.synchronizedSet(HashSet<Int>())
    private val devices = Collections.synchronizedMap(HashMap<Int, String>())

    /** Every request the app sent, in order. */
    val received: MutableList<Call> = Collections.synchronizedList(ArrayList())

    val v1Url: String get() = server.url("/v1/api/").toString()
    val v2Url: String get() = server.url("/v2/api/").toString()

    /**
     * Starts on loopback and points the app's Retrofit base URLs at it (read by BookdocApi and
     * BookdocApiV2 when the component is built, so call this before the application starts).
     */
    fun start(): StandInBackend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        System.setProperty(API_URL_PROPERTY, v1Url)
        System.setProperty(API_V2_URL_PROPERTY, v2Url)
        return this
    }

    fun shutdown() {
        System.clearProperty(API_URL_PROPERTY)
        System.clearProperty(API_V2_URL_PROPERTY)
        server.shutdown()
    }

    /** The sign-in the app would get for [email]/[password], or null when they do not match. */
    fun signIn(email: String, password: String, device: String? = null): JsonObject? {
        val user = seed.users.firstOrNull { it.email.equals(email, ignoreCase = true) && it.password == password }
            ?: return null
        val token = newToken(user)
        sessions[token] = Session(user.id, token, device)
        return userJson(user, token)
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val body = request.body.readUtf8()
        val url = request.requestUrl
        val segments = url?.pathSegments.orEmpty()
        // /v1/api/<path> and /v2/api/<path> answer alike.
        val path = segments.dropWhile { it == "v1" || it == "v2" }.dropWhile { it == "api" }.joinToString("/")
        val method = request.method ?: "GET"
        val session = request.getHeader("Authorization")?.let { sessions[it] }

        val response = try {
            route(method, path, url?.let { u -> u.queryParameterNames.associateWith { u.queryParameter(it) } }.orEmpty(), body, session)
        } catch (e: Exception) {
            json(500, mapOf("error" to (e.message ?: e.javaClass.simpleName)))
        }
        received.add(
            Call(
                method, path, request.getHeader("Authorization"), request.getHeader("X-User-Language"),
                body, response.status.split(" ").getOrNull(1)?.toIntOrNull() ?: 0,
            )
        )
        return response
    }

    private fun route(
        method: String,
        path: String,
        query: Map<String, String?>,
        body: String,
        session: Session?,
    ): MockResponse {
        val parts = path.split("/")
        return when {
            method == "POST" && path == "users/login" -> login(body)
            method == "GET" && path == "versions" ->
                json(200, mapOf("version" to seed.appVersion, "min_required_version" to seed.minRequiredVersion))
            method == "GET" && parts.size == 2 && parts[0] == "mobile_landing_pages" -> landingPage(parts[1], session)
            method == "PUT" && path == "devices/update" -> updateDevice(body)
            session == null && path.startsWith("notifications") -> unauthorized()
            method == "GET" && path == "notifications/unread" -> {
                val unread = seed.notifications.count { it.userId == session!!.userId && it.id !in readNotifications }
                json(200, mapOf("unread_notification" to unread))
            }
            method == "PUT" && path == "notifications/read" -> {
                val ids = runCatching {
                    JsonParser.parseString(body).asJsonObject.getAsJsonArray("notification_ids").map { it.asInt }
                }.getOrNull() ?: return json(422, mapOf("error" to "notification_ids missing"))
                val own = seed.notifications.filter { it.userId == session!!.userId && it.id in ids }.map { it.id }
                readNotifications.addAll(own)
                json(200, mapOf("notification_ids" to own))
            }
            session == null && path.startsWith("users") -> unauthorized()
            method == "GET" && path == "users/employers" -> employers(user(session!!))
            method == "GET" && path == "users/academy" -> json(200, mapOf("academy_link" to seed.academyLink))
            method == "GET" && path == "users/marketplace" -> json(200, mapOf("marketplace_link" to seed.marketplaceLink))
            method == "PUT" && path == "users/update_language" -> {
                val language = query["language"] ?: return json(422, mapOf("error" to "language missing"))
                languages[session!!.userId] = language
                json(200, mapOf("user" to userJson(user(session), session.token)))
            }
            method == "POST" && path == "users/logout" -> {
                sessions.remove(session!!.token)
                json(200, emptyMap<String, Any>())
            }
            else -> json(404, mapOf("error" to "not served by the stand-in: $method /$path"))
        }
    }

    private fun login(body: String): MockResponse {
        val request = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
            ?: return json(422, mapOf("error" to "body is not JSON"))
        val email = request.get("email")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val password = request.get("password")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val device = request.get("device")?.takeUnless { it.isJsonNull }?.asString
        val user = signIn(email, password, device)
            ?: return json(401, mapOf("error" to "Invalid email or password"))
        return json(200, JsonObject().apply { add("user", user) })
    }

    /** Keeps the push token the app registers for a user; the user is named by user_id. */
    private fun updateDevice(body: String): MockResponse {
        val request = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
            ?: return json(422, mapOf("error" to "body is not JSON"))
        val userId = request.get("user_id")?.takeUnless { it.isJsonNull }?.asInt
        val device = request.get("device")?.takeUnless { it.isJsonNull }?.asString
        if (userId == null || device.isNullOrEmpty() || seed.users.none { it.id == userId }) {
            return json(422, mapOf("error" to "user_id and device are required"))
        }
        devices[userId] = device
        return json(200, mapOf("user_id" to userId, "device" to device))
    }

    private fun landingPage(employerId: String, session: Session?): MockResponse {
        val user = session?.let { user(it) }
        val employer = employerId.toIntOrNull()?.takeIf { it != 0 }?.let { id -> seed.employers.firstOrNull { it.id == id } }
            ?: user?.employerIds?.firstOrNull()?.let { id -> seed.employers.firstOrNull { it.id == id } }
        if (employerId != "0" && employer == null) return json(404, mapOf("error" to "no employer $employerId"))
        val page = linkedMapOf<String, Any?>(
            "id" to (employer?.id ?: 0),
            "is_default" to (employer == null),
            "employer_name" to (employer?.name ?: ""),
            "primary_color" to employer?.primaryColor,
            "secondary_color" to employer?.secondaryColor,
            "header_text_color" to "#FFFFFF",
            "splash_image" to employer?.splashImage,
            "premium_icon" to null,
            "header_banner" to null,
            "navbar_gradient_1" to employer?.navbarGradient1,
            "navbar_gradient_2" to employer?.navbarGradient2,
            "challenges" to emptyList<Any>(),
            "events" to emptyList<Any>(),
            "top_banners" to emptyList<Any>(),
            "health_carnival_enabled" to false,
            "leaderboard_enabled" to (employer != null),
            "premium_plus_enabled" to (employer?.premium == true),
            "academy_enabled" to (user != null),
            "food_log_enabled" to true,
            "show_referral_popup" to false,
            "marketing_email_enabled" to (user != null),
            "activ_enabled" to true,
            "challenges_enabled" to true,
            "mental_health_enabled" to true,
            "covid_19_enabled" to false,
            "teleconsult_enabled" to true,
            "search_book_enabled" to true,
            "webinar_enabled" to (employer != null),
            "health_management_enabled" to true,
            "deskercise_enabled" to false,
            "landing_popup_images" to emptyList<Any>(),
        )
        return json(200, page)
    }

    private fun employers(user: SeedUser): MockResponse {
        val employers = seed.employers.filter { it.id in user.employerIds }.map { employerJson(it) }
        return json(200, mapOf("employers" to employers, "suggested_employer" to null))
    }

    private fun userJson(user: SeedUser, token: String): JsonObject = gson.toJsonTree(
        linkedMapOf(
            "id" to user.id,
            "auth_token" to token,
            "first_name" to user.firstName,
            "last_name" to user.lastName,
            "email" to user.email,
            "phone" to user.phone,
            "sex" to user.sex,
            "date_of_birth" to user.dateOfBirth,
            "language" to (languages[user.id] ?: user.language),
            "verified" to true,
            "new_user" to false,
            "friendly_id" to "U%06d".format(user.id),
            "employers" to seed.employers.filter { it.id in user.employerIds }.map { employerJson(it) },
        )
    ).asJsonObject

    private fun employerJson(employer: SeedEmployer) = linkedMapOf(
        "id" to employer.id,
        "name" to employer.name,
        "code_number" to employer.codeNumber,
    )

    private fun user(session: Session): SeedUser = seed.users.first { it.id == session.userId }

    private fun newToken(user: SeedUser): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("${user.id}:${user.email}:${tokenCounter.incrementAndGet()}".toByteArray())
        return digest.take(16).joinToString("") { "%02x".format(it) }
    }

    private fun unauthorized() = json(401, mapOf("error" to "Unauthorized"))

    private fun json(status: Int, payload: Any): MockResponse =
        MockResponse()
            .setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(payload))

    companion object {
        /** System properties that BookdocApi and BookdocApiV2 read for their base URL. */
        const val API_URL_PROPERTY = "lantedor.api.url"
        const val API_V2_URL_PROPERTY = "lantedor.api.v2.url"
    }
}
