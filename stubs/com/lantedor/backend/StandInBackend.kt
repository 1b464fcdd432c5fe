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
    val seed: Seed = Seed.default(),
) {

    /** One request as the app sent it. */
    data class Call(
        val method: String,
        val path: String,
        val authorization: String?,
        val language: String?,
        val body: String,
        val status: Int,
        val query: Map<String, String?> = emptyMap(),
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
        val ebEnabled: Boolean = false,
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
        val wearable: Map<String, Any?>? = null,
        /** The phone a PIN last verified (the seeded users verified theirs before); the user is verified while it is their phone. */
        val verifiedPhone: String? = phone,
    )

    data class SeedNotification(
        val id: Int,
        val userId: Int,
        val title: String,
        /** What the notification links to, by the API's field names (doctor_first_name, appointment_time…); null for none. */
        val payload: Map<String, Any?>? = null,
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
                        splashImage = null, premium = true, ebEnabled = true,
                    ),
                ),
                users = listOf(
                    SeedUser(
                        id = 101, email = "aisha@example.com", password = "secret123",
                        firstName = "Aisha", lastName = "Rahman", phone = "60123456789",
                        sex = "female", dateOfBirth = "1990-04-12", language = "en",
                        employerIds = listOf(7),
                    ),
                    SeedUser(
                        id = 102, email = "ben@example.com", password = "secret456",
                        firstName = "Ben", lastName = "Tan", phone = "60198765432",
                        sex = "male", dateOfBirth = "1987-09-30", language = "en",
                        employerIds = listOf(7),
                    ),
                ),
                academyLink = "academy.healthapp.example/courses",
                marketplaceLink = "https://shop.healthapp.example/",
                notifications = listOf(
                    SeedNotification(id = 5001, userId = 101, title = "Your weekly steps summary is ready"),
                    SeedNotification(id = 5002, userId = 101, title = "New challenge: Walk to Langkawi"),
                    SeedNotification(id = 5101, userId = 102, title = "Lim Mei Ling joined your step challenge team"),
                    SeedNotification(id = 5102, userId = 102, title = "Your appointment with Dr. Lim is tomorrow",
                        payload = mapOf("type" to "search_and_book__upcoming_appointment_reminder", "doctor_title" to "Dr.", "doctor_first_name" to "Lim")),
                ),
            )
        }
    }

    class Session(val userId: Int, val token: String, var device: String?)

    /** One request as the dispatcher hands it to each area's route table. */
    data class Request(
        val method: String,
        val path: String,
        val parts: List<String>,
        val query: Map<String, String?>,
        val body: String,
        val session: Session?,
    )

    /** One area's route table (a file each): its answer to a request of its area, null for the others. */
    abstract class Routes(protected val backend: StandInBackend) {
        abstract fun route(r: Request): MockResponse?
        protected val seed: Seed get() = backend.seed
        protected val recordIds: AtomicInteger get() = backend.recordIds
        protected fun json(status: Int, payload: Any): MockResponse = backend.json(status, payload)
        protected fun unauthorized(): MockResponse = backend.unauthorized()
        protected fun user(session: Session): SeedUser = backend.user(session)
        /** An image the app loads (a poster, an icon), as a PNG answer. */
        protected fun png(image: java.awt.image.BufferedImage): MockResponse = MockResponse().setHeader("Content-Type", "image/png")
            .setBody(okio.Buffer().write(java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()))
        /** A PNG of one colour, a box or a round badge, with a name across it, a word a line (a chat category's icon, a stamp). */
        protected fun namedPng(width: Int, height: Int, colour: Int, name: String, round: Boolean = false): MockResponse {
            val image = java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB)
            image.createGraphics().apply {
                color = java.awt.Color(colour); if (round) fillOval(0, 0, width, height) else fillRect(0, 0, width, height)
                color = java.awt.Color.WHITE; font = java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, height / 7)
                val words = name.split(" ")
                words.forEachIndexed { i, w -> drawString(w, (width - fontMetrics.stringWidth(w)) / 2, height / 2 + (i * 2 + 1 - words.size) * fontMetrics.height / 2 + fontMetrics.ascent / 2) }
            }.dispose()
            return png(image)
        }
    }

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val server = MockWebServer()
    internal val sessions = Collections.synchronizedMap(LinkedHashMap<String, Session>())
    internal val languages = Collections.synchronizedMap(HashMap<Int, String>())
    private val tokenCounter = AtomicInteger()
    /** The seeded users and those who signed up (POST users). */
    internal val users = Collections.synchronizedList(ArrayList(seed.users))
    /** Ids of the records the app creates, whatever their area. */
    internal val recordIds = AtomicInteger(100)

    /** The route tables, asked in turn; auth and home first, since it turns away the signed-out. */
    @PublishedApi internal val areas: List<Routes> = listOf(
        AuthHomeRoutes(this), DoctorsBookingRoutes(this), OnDemandRoutes(this), TeleconsultRoutes(this), ActivityHealthRoutes(this),
        FoodCoachRoutes(this), ChallengesRoutes(this), RewardsEbRoutes(this), NestleRoutes(this), PaymentsRoutes(this),
        PartnersRoutes(this),
    )

    /** The route table of one area, for the state that another area reads. */
    inline fun <reified T : Routes> routes(): T = areas.filterIsInstance<T>().first()

    /** Every request the app sent, in order. */
    val received: MutableList<Call> = java.util.concurrent.CopyOnWriteArrayList()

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
        System.setProperty(NESTLE_API_URL_PROPERTY, server.url("/nestle/api/").toString())
        System.setProperty(ON_DEMAND_SOCKET_URL_PROPERTY, server.url("/socket").toString().replaceFirst("http", "ws"))
        return this
    }

    fun shutdown() {
        System.clearProperty(API_URL_PROPERTY)
        System.clearProperty(API_V2_URL_PROPERTY)
        System.clearProperty(NESTLE_API_URL_PROPERTY)
        System.clearProperty(ON_DEMAND_SOCKET_URL_PROPERTY)
        server.shutdown()
    }

    /** The sign-in the app would get for [email]/[password], or null when they do not match. */
    fun signIn(email: String, password: String, device: String? = null): JsonObject? {
        val user = users.firstOrNull { it.email.equals(email, ignoreCase = true) && it.password == password }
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
        // The Nestle module sends its token as "bearer <token>".
        val session = request.getHeader("Authorization")?.let { sessions[it.removePrefix("bearer ")] }

        val query = url?.let { u -> u.queryParameterNames.associateWith { u.queryParameter(it) } }.orEmpty()
        val response = try {
            route(method, path, query, body, session)
        } catch (e: Exception) {
            json(500, mapOf("error" to (e.message ?: e.javaClass.simpleName)))
        }
        received.add(
            Call(
                method, path, request.getHeader("Authorization"), request.getHeader("X-User-Language"),
                body, response.status.split(" ").getOrNull(1)?.toIntOrNull() ?: 0, query,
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
        val request = Request(method, path, path.split("/"), query, body, session)
        return areas.firstNotNullOfOrNull { it.route(request) }
            ?: json(404, mapOf("error" to "not served by the stand-in: $method /$path"))
    }

    internal fun userJson(user: SeedUser, token: String): JsonObject = gson.toJsonTree(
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
            "verified" to (user.verifiedPhone == user.phone),
            "new_user" to false,
            "friendly_id" to "U%06d".format(user.id),
            "employers" to seed.employers.filter { it.id in user.employerIds }.map { employerJson(it) },
            "wearable" to user.wearable,
        )
    ).asJsonObject

    internal fun employerJson(employer: SeedEmployer) = linkedMapOf(
        "id" to employer.id,
        "name" to employer.name,
        "code_number" to employer.codeNumber,
        "eb_enabled" to employer.ebEnabled,
    )

    internal fun user(session: Session): SeedUser = users.first { it.id == session.userId }

    private fun newToken(user: SeedUser): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("${user.id}:${user.email}:${tokenCounter.incrementAndGet()}".toByteArray())
        return digest.take(16).joinToString("") { "%02x".format(it) }
    }

    internal fun unauthorized() = json(401, mapOf("error" to "Unauthorized"))

    internal fun json(status: Int, payload: Any): MockResponse =
        MockResponse()
            .setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(payload))

    companion object {
        /** System properties that BookdocApi and BookdocApiV2 read for their base URL. */
        const val API_URL_PROPERTY = "lantedor.api.url"
        const val API_V2_URL_PROPERTY = "lantedor.api.v2.url"
        /** Read by the Nestle module's RetrofitClient for its base URL. */
        const val NESTLE_API_URL_PROPERTY = "lantedor.nestle.api.url"
        /** Read by the on-demand teleconsult's WebsocketController for its socket. */
        const val ON_DEMAND_SOCKET_URL_PROPERTY = "lantedor.ondemand.socket.url"
    }
}
