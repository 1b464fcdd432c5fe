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
                        splashImage = null, premium = true, ebEnabled = true,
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
    /** The seeded users and those who signed up (POST users). */
    private val users = Collections.synchronizedList(ArrayList(seed.users))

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
        System.setProperty(NESTLE_API_URL_PROPERTY, server.url("/nestle/api/").toString())
        return this
    }

    fun shutdown() {
        System.clearProperty(API_URL_PROPERTY)
        System.clearProperty(API_V2_URL_PROPERTY)
        System.clearProperty(NESTLE_API_URL_PROPERTY)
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
            method == "POST" && path == "users" -> register(body)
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
                val unread = seed.notifications.count { it.userId == session!!.userId && it.id !in readNotifications }
                json(200, mapOf("notification_ids" to own, "unread_notifications" to unread))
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
            method == "GET" && path == "notifications" -> notificationPage(session!!, query)
            method == "GET" && path == "challenges" -> challengeList(query["type"], query["page"], query["per_page"], session)
            method == "GET" && parts.size == 2 && parts[0] == "challenges" && parts[1].toIntOrNull() != null ->
                challengeDetails(parts[1].toInt(), session)
            method == "GET" && path == "eb/claims" -> ebClaims(session, query)
            method == "GET" && path == "events" -> events(session, query)
            method == "GET" && path == "health_tips/categories" ->
                json(200, mapOf("health_tip_categories" to articleCategories.filter { query["type"] == "article" }))
            method == "GET" && path == "health_tips" -> healthTips(query["page"]?.toIntOrNull() ?: 1)
            method == "GET" && path == "eb/dashboard" -> ebDashboard(session)
            method == "GET" && path == "doctors/chat_search" -> chatDoctors(query)
            // food log, health data entries, moods (the food helper's)
            session != null && method == "POST" && path == "meals" -> addMeal(session, body)
            session != null && method == "GET" && path == "meals/by_date" -> mealsByDate(session, query["date"])
            session != null && method == "POST" && path == "health_data_entries" -> addHealthEntry(session, body)
            session != null && method == "GET" && path == "health_data_entries" -> healthEntries(session, query["type"])
            session != null && method == "GET" && path == "emotions" -> json(200, mapOf("emotions" to emotions))
            session != null && method == "POST" && path == "moods" -> addMood(session, body)
            session != null && method == "GET" && path == "ainis" -> json(200, aini(session.userId))
            session != null && method == "POST" && path == "ainis/chat" -> ainiChat(session, body)
            method == "GET" && path == "users/challenges" -> userChallenges(query["type"], session!!)
            method == "GET" && path == "user_award_point_histories" -> stepHistory(query["type"], query["from"], query["to"], session)
            method == "POST" && path == "rewards" -> reward(body, session)
            method == "GET" && path == "user_award_point_histories/bmi_details" -> bmiDetails(query["date"], session)
            method == "GET" && (path == "doctors/search" || path == "v2/doctors/search") -> searchDoctors(query)
            session != null && method == "POST" && path == "appointments" -> book(session, body)
            session != null && method == "GET" && path == "appointments" -> appointmentList(session, query)
            session != null && method == "GET" && parts.size == 2 && parts[0] == "appointments" && parts[1].toIntOrNull() != null ->
                appointments.firstOrNull { it.first == session.userId && it.second["id"] == parts[1].toInt() }?.let { json(200, it.second) }
                    ?: json(404, mapOf("error" to "no appointment ${parts[1]}"))
            // the Nestle module's API (nestle/retrofit), under /nestle/api/
            method == "GET" && parts.size == 4 && path.startsWith("nestle/api/challenges/") && parts[3].toIntOrNull() != null ->
                nestleChallenge(parts[3].toInt(), session)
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

    /** POST users (sign-up): a new user from the flat form fields, signed in at once; an email already taken is refused. */
    private fun register(body: String): MockResponse {
        val r = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return json(422, mapOf("error" to "body is not JSON"))
        fun field(name: String) = r.get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val email = field("email")
        if (email.isBlank() || field("password").isBlank() || field("first_name").isBlank() || field("date_of_birth").isBlank())
            return json(422, mapOf("errors" to listOf("email, password, first_name and date_of_birth are required")))
        if (users.any { it.email.equals(email, ignoreCase = true) }) return json(422, mapOf("errors" to listOf("Email has already been taken")))
        val user = SeedUser(id = 100 + users.size + 1, email = email, password = field("password"), firstName = field("first_name"),
            lastName = field("last_name"), phone = field("phone"), sex = field("sex"), dateOfBirth = field("date_of_birth"),
            language = field("language").ifEmpty { "en" }, employerIds = emptyList())
        users += user
        return json(201, JsonObject().apply { add("user", signIn(email, user.password, field("device").ifEmpty { null })) })
    }

    /** Keeps the push token the app registers for a user; the user is named by user_id. */
    private fun updateDevice(body: String): MockResponse {
        val request = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
            ?: return json(422, mapOf("error" to "body is not JSON"))
        val userId = request.get("user_id")?.takeUnless { it.isJsonNull }?.asInt
        val device = request.get("device")?.takeUnless { it.isJsonNull }?.asString
        if (userId == null || device.isNullOrEmpty() || users.none { it.id == userId }) {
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
            "employee_benefits_enabled" to (employer?.ebEnabled == true),
            "landing_popup_images" to emptyList<Any>(),
            "month_step_history" to user?.let { u ->
                daySteps(u.id).filterKeys { it.month == java.time.LocalDate.now().month }.map { (d, n) -> d.toString() to n.toInt().toString() }.toMap()
            },
        )
        return json(200, page)
    }

    /** One page (page, per_page) of the user's notifications, newest first, with the read ones marked. */
    private fun notificationPage(session: Session, query: Map<String, String?>): MockResponse {
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val perPage = query["per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val own = seed.notifications.filter { it.userId == session.userId }.sortedByDescending { it.id }
        val items = own.drop((page - 1) * perPage).take(perPage).map {
            mapOf("id" to it.id, "notifiable_id" to it.userId, "message" to it.title, "created_at" to "2026-12-01T00:00:00.000Z",
                "read" to (it.id in readNotifications), "source" to "system", "payload" to null)
        }
        val meta = mapOf("current_page" to page, "total_pages" to maxOf(1, (own.size + perPage - 1) / perPage), "total_count" to own.size)
        return json(200, mapOf("meta" to meta, "notifications" to items))
    }

    /** Seeded challenges: id, name, public or private, and the users who joined. */
    private val challenges = listOf(
        Triple(301, "Walk to Langkawi", "public") to setOf(101),
        Triple(302, "Lantedor Team Steps Sprint", "private") to emptySet<Int>(),
    )

    /** GET challenges?type=public|private (page, per_page). */
    private fun challengeList(type: String?, page: String?, perPage: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val size = perPage?.toIntOrNull() ?: 4
        val all = challenges.filter { type == null || it.first.third == type }
        val n = page?.toIntOrNull() ?: 1
        val items = all.drop((n - 1) * size).take(size).map { challengeJson(it, session) }
        val meta = mapOf("current_page" to n, "per_page" to size, "total_pages" to maxOf(1, (all.size + size - 1) / size))
        return json(200, mapOf("metadata" to meta, "challenges" to items))
    }

    private fun challengeDetails(id: Int, session: Session?): MockResponse {
        session ?: return unauthorized()
        val c = challenges.firstOrNull { it.first.first == id } ?: return json(404, mapOf("errors" to "Challenge not found"))
        return json(200, mapOf("challenge" to challengeJson(c, session)))
    }

    private fun challengeJson(c: Pair<Triple<Int, String, String>, Set<Int>>, session: Session) = mapOf(
        "id" to c.first.first, "name" to c.first.second, "challenge_type" to "solo",
        "activity_type" to "running_challenge", "has_joined" to (session.userId in c.second),
        "participant_count" to c.second.size,
    )

    /** Seeded Nestle challenges: id, name, step goal, and the users who joined. */
    private val nestleChallenges = listOf(Triple(77, "Nestle Walk Together", 100000L) to emptySet<Int>())

    /** GET (Nestle) challenges/{id}: the challenge, with the signed-in user's status in metadata. */
    private fun nestleChallenge(id: Int, session: Session?): MockResponse {
        session ?: return unauthorized()
        val (c, joined) = nestleChallenges.firstOrNull { it.first.first == id }
            ?: return json(404, mapOf("errors" to "Challenge not found"))
        val challenge = mapOf(
            "id" to c.first, "name" to c.second, "start_date" to "2026-12-01T00:00:00", "end_date" to "2026-12-31T00:00:00",
            "challenge_type" to "steps", "participant_count" to joined.size, "goal" to c.third, "description" to "Walk together.",
        )
        val metadata = mapOf("user_status" to (if (session.userId in joined) "joined" else null))
        return json(200, mapOf("challenge" to challenge, "metadata" to metadata, "questions" to emptyList<Any>()))
    }

    /** EB claims of the signed-in user, newest or oldest first by `order`, paged by `page`/`per`. */
    private val ebClaimsSeed = listOf(
        mapOf("id" to 9001, "claimant_id" to 101, "entitlement" to "Outpatient GP", "service_provider" to "Klinik Mediviron Bangsar",
            "approval_status" to "approved", "date" to "2026-11-02", "total_amount" to 85.5),
        mapOf("id" to 9002, "claimant_id" to 101, "entitlement" to "Specialist Care", "service_provider" to "Pantai Hospital KL",
            "approval_status" to "pending", "date" to "2026-12-01", "total_amount" to 420.0),
    )

    private fun ebClaims(session: Session?, query: Map<String, String?>): MockResponse {
        session ?: return unauthorized()
        val per = query["per"]?.toIntOrNull() ?: 10
        val page = query["page"]?.toIntOrNull() ?: 1
        val own = ebClaimsSeed.filter { it["claimant_id"] == session.userId }.sortedBy { it["date"] as String }
            .let { if (query["order"] == "asc") it else it.reversed() }
        val pages = (own.size + per - 1) / per
        return json(200, mapOf("claims" to own.drop((page - 1) * per).take(per),
            "metadata" to mapOf("current_page" to page, "per_page" to per, "total_pages" to pages)))
    }

    /** Events: (id, name, organization, type, start date, employer id for "private" ones). */
    private val eventsSeed = listOf(
        listOf(601, "Sunrise Fun Run", "KL Runners", "public", "2027-01-09", null),
        listOf(602, "Healthy Cooking Class", "Lantedor", "public", "2027-01-16", null),
        listOf(603, "Staff Blood Donation Drive", "Lantedor Health Co", "private", "2027-01-20", 7),
    )

    /** GET events?type=public|private&page&per_page: public events for all, private ones for the user's employers only. */
    private fun events(session: Session?, query: Map<String, String?>): MockResponse {
        val employerIds = session?.let { user(it).employerIds }.orEmpty()
        val per = query["per_page"]?.toIntOrNull() ?: 50
        val page = query["page"]?.toIntOrNull() ?: 1
        val found = eventsSeed.filter { it[3] == (query["type"] ?: "public") && (it[5] == null || it[5] in employerIds) }
        return json(200, mapOf("events" to found.drop((page - 1) * per).take(per).map {
            mapOf("id" to it[0], "name" to it[1], "organization" to it[2], "image" to null, "participant_count" to 0,
                "has_joined" to false, "can_join" to true, "start_date" to it[4], "end_date" to it[4])
        }, "metadata" to mapOf("current_page" to page, "per_page" to per, "total_pages" to (found.size + per - 1) / per)))
    }

    /** Article categories and articles (health tips); the first article is the featured one. */
    private val articleCategories = listOf(mapOf("id" to 1, "name" to "Nutrition", "icon_url" to null), mapOf("id" to 2, "name" to "Fitness", "icon_url" to null))
    private val articlesSeed = listOf(
        Triple(701, "Five Habits for Better Sleep", "Dr. Tan Wei Ming"), Triple(702, "Eating Well on a Budget", "Farah Aziz"),
        Triple(703, "Walking Your Way to Health", "Rajesh Kumar"),
    )

    /** GET health_tips?page: the articles 10 a page, with the featured article and the search keywords. */
    private fun healthTips(page: Int): MockResponse {
        fun article(a: Triple<Int, String, String>) = mapOf("id" to a.first, "title" to a.second, "author" to a.third,
            "image" to null, "reading_time" to 4, "publish_date" to "01-12-2026")
        val per = 10
        return json(200, mapOf("health_tips" to articlesSeed.drop((page - 1) * per).take(per).map(::article),
            "featured_health_tips" to articlesSeed.take(1).map(::article), "search_keywords" to listOf("sleep", "diet"),
            "metadata" to mapOf("page" to page, "per_page" to per, "total" to articlesSeed.size, "total_page" to (articlesSeed.size + per - 1) / per)))
    }

    /** EB entitlements (id, name, entitled amount); what is used is the sum of the user's approved claims under each. */
    private val ebEntitlementsSeed = listOf(Triple(801, "Outpatient GP", 1500.0), Triple(802, "Specialist Care", 5000.0))

    /** GET eb/dashboard: the signed-in user as principal with their entitlements; EB must be on for their employer. */
    private fun ebDashboard(session: Session?): MockResponse {
        session ?: return unauthorized()
        val user = user(session)
        val employer = seed.employers.firstOrNull { it.id in user.employerIds && it.ebEnabled }
            ?: return json(403, mapOf("error" to "Employee benefits are not enabled for this user"))
        val entitlements = ebEntitlementsSeed.map { (id, name, entitled) ->
            val used = ebClaimsSeed.filter { it["claimant_id"] == user.id && it["entitlement"] == name && it["approval_status"] == "approved" }
                .sumOf { it["total_amount"] as Double }
            mapOf("id" to id, "name" to name, "entitled" to entitled, "utilized" to used, "balance" to entitled - used,
                "claim_limit" to entitled, "active" to true, "specialities" to emptyList<Int>(), "remarks" to emptyList<String>(),
                "entitlement_group" to "Staff", "specialty_names" to null, "policy_link" to null)
        }
        val principal = mapOf("claimant_id" to user.id, "name" to "${user.firstName} ${user.lastName}", "entitlements" to entitlements,
            "personal_info" to mapOf("policy_owner" to employer.name, "nric" to null, "effective_date" to "2026-01-01",
                "company_name" to employer.name, "corporate_employee_id" to null, "membership_no" to "M%06d".format(user.id),
                "payroll_reimbursement" to false))
        return json(200, mapOf("principal" to principal, "dependants" to emptyList<Any>(), "eb_model" to "hybrid", "doctor" to null,
            "claim_categories" to ebEntitlementsSeed.map { mapOf("id" to it.first, "name" to it.second) }))
    }

    /** Teleconsult doctors for a chat category, filtered by `name` when given, paged by `page`/`per_page`. */
    private val chatDoctorsSeed = listOf(
        Triple(301, "Nurul Huda", 1), Triple(302, "Daniel Lim", 1), Triple(303, "Priya Nair", 2),
    )

    private fun chatDoctors(query: Map<String, String?>): MockResponse {
        val category = query["chat_category_id"]?.toIntOrNull()
        val name = query["name"].orEmpty()
        val per = query["per_page"]?.toIntOrNull() ?: 10
        val page = query["page"]?.toIntOrNull() ?: 1
        val found = chatDoctorsSeed.filter { (_, n, c) -> (category == null || category <= 0 || c == category) && n.contains(name, true) }
        val doctors = found.drop((page - 1) * per).take(per).map { (id, n, _) ->
            val (first, last) = n.split(" ")
            mapOf("id" to id, "title" to "Dr.", "name" to n, "email" to "${first.lowercase()}@doctors.example",
                "first_name" to first, "last_name" to last, "rating" to 4.5, "chat_reviews_count" to 3,
                "chat_enabled" to true, "video_enabled" to (id % 2 == 1),
                "chat_price" to mapOf("price" to 25.0, "currency" to "MYR"), "specialties" to emptyList<Any>())
        }
        val pages = (found.size + per - 1) / per
        return json(200, mapOf("doctors" to doctors,
            "meta" to mapOf("total_count" to found.size, "total_pages" to pages, "current_page" to page, "allocation" to null)))
    }

    // Meals, health data entries and moods as each user sent them (userId to record).
    private val meals = Collections.synchronizedList(ArrayList<Pair<Int, Map<String, Any?>>>())
    private val healthEntries = Collections.synchronizedList(ArrayList<Pair<Int, Map<String, Any?>>>())
    private val recordIds = AtomicInteger(100)
    private val emotions = listOf("Happy", "Calm", "Sad", "Stressed").mapIndexed { i, name ->
        mapOf("id" to i + 1, "name" to name, "icon" to null, "image" to null, "questionnaires" to emptyList<Any>())
    }

    /** Multipart POST meals: the text parts become the meal; name and meal type are required. */
    private fun addMeal(session: Session, body: String): MockResponse {
        val parts = Regex("name=\"([^\"]+)\"[^\r\n]*\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", RegexOption.DOT_MATCHES_ALL)
            .findAll(body).associate { it.groupValues[1] to it.groupValues[2] }
        if (parts["name"].isNullOrBlank() || parts["meal_type"].isNullOrBlank())
            return json(422, mapOf("errors" to listOf("Name and meal type can't be blank")))
        val meal = mapOf(
            "id" to recordIds.incrementAndGet(), "name" to parts["name"], "image" to if ("image" in parts) "meals/photo.jpg" else "",
            "meal_type" to parts["meal_type"], "serving_size" to parts["serving_size"], "serving_type" to null,
            "notes" to parts["notes"], "tags" to parts["tag_list"]?.split(", ")?.filter { it.isNotEmpty() }, "traffic_light_status" to null,
        )
        meals += session.userId to (meal + ("on" to parts["date"]))
        return json(201, meal + mapOf("date" to parts["date"], "calories" to null, "receipt" to null, "status" to null, "reject_reason" to null))
    }

    private fun mealsByDate(session: Session, date: String?): MockResponse {
        val day = meals.filter { it.first == session.userId && it.second["on"] == date }.map { it.second - "on" }
        fun of(type: String) = day.filter { it["meal_type"] == type }
        return json(200, mapOf(
            "metadata" to mapOf("total_calories" to 0),
            "meals" to mapOf("date" to date, "breakfast" to of("breakfast"), "lunch" to of("lunch"), "dinner" to of("dinner"), "others" to of("others")),
        ))
    }

    private fun addHealthEntry(session: Session, body: String): MockResponse {
        val entry = runCatching { JsonParser.parseString(body).asJsonObject.getAsJsonObject("health_data_entry") }.getOrNull()
            ?: return json(422, mapOf("error" to "health_data_entry missing"))
        val value = entry.get("value")?.takeUnless { it.isJsonNull }?.asDouble ?: return json(422, mapOf("error" to "value missing"))
        val record = mapOf(
            "id" to recordIds.incrementAndGet(), "date" to entry.get("date")?.asString, "type" to entry.get("health_data_type")?.asString,
            "value" to value, "level" to null, "comment" to null, "optionalValue" to null,
        )
        healthEntries += session.userId to record
        return healthEntries(session, record["type"] as String?)
    }

    private fun healthEntries(session: Session, type: String?): MockResponse {
        val list = healthEntries.filter { it.first == session.userId && it.second["type"] == type }.map { it.second }
        val values = list.map { it["value"] as Double }
        return json(200, mapOf(
            "meta" to mapOf("average" to values.average().takeIf { values.isNotEmpty() }, "current" to values.lastOrNull(),
                "max" to values.maxOrNull(), "min" to values.minOrNull()),
            "health_data_entries" to list,
        ))
    }

    // Aini conversations: the messages of each user's open chat, the assistant answering each one.
    private val ainiChats = Collections.synchronizedMap(HashMap<Int, MutableList<Map<String, Any?>>>())
    private fun aini(userId: Int) = mapOf(
        "initial_message" to "Hi, I'm Aini. How are you feeling today?", "messages" to ainiChats[userId]?.toList(),
        "is_flagged" to false, "is_urgent_risk" to false, "is_ended" to false,
    )
    private fun ainiChat(session: Session, body: String): MockResponse {
        val message = runCatching { JsonParser.parseString(body).asJsonObject["message"].asString }.getOrNull()
            ?.takeIf { it.isNotBlank() } ?: return json(422, mapOf("error" to "message missing"))
        val chat = ainiChats.getOrPut(session.userId) { mutableListOf() }
        chat += mapOf("role" to "user", "content" to message, "created_at" to null)
        chat += mapOf("role" to "assistant", "content" to "Thank you for telling me: $message", "created_at" to null)
        return json(200, aini(session.userId))
    }

    /** POST moods: the mood type must be one of the emotions; the answers are kept as sent. */
    private fun addMood(session: Session, body: String): MockResponse {
        val mood = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return json(422, mapOf("error" to "body missing"))
        val emotion = emotions.firstOrNull { it["id"] == mood.get("mood_type")?.asInt }
            ?: return json(422, mapOf("error" to "mood_type is not an emotion"))
        return json(201, mapOf(
            "id" to recordIds.incrementAndGet(), "name" to emotion["name"], "date" to mood.get("date")?.asString, "emotion_id" to emotion["id"],
            "questionnaires" to (mood.getAsJsonArray("questionnaires") ?: emptyList()),
        ))
    }

    /** GET users/challenges?type=ongoing|ended: the user's joined challenges (the seeded ones have no end, so none ended). */
    private fun userChallenges(type: String?, session: Session): MockResponse {
        val mine = challenges.filter { session.userId in it.second && type != "ended" }.map { challengeJson(it, session) }
        return json(200, mapOf("metadata" to mapOf("current_page" to 1, "per_page" to mine.size, "total_pages" to 1), "challenges" to mine))
    }

    /** Seeded daily steps of user 101, by days before today. */
    private val seededSteps = mapOf(0L to 8432.0, 1L to 10120.0, 2L to 5210.0)

    /** Steps the app synced: (user id, day) to steps. */
    private val syncedSteps = Collections.synchronizedMap(HashMap<Pair<Int, java.time.LocalDate>, Double>())

    /** The user's daily steps: the seeded ones, raised by what the app synced. */
    private fun daySteps(userId: Int): Map<java.time.LocalDate, Double> {
        val today = java.time.LocalDate.now()
        val days = (if (userId == 101) seededSteps.map { (ago, steps) -> today.minusDays(ago) to steps }.toMap() else emptyMap()).toMutableMap()
        synchronized(syncedSteps) { syncedSteps.filterKeys { it.first == userId } }.forEach { (k, steps) -> days[k.second] = maxOf(days[k.second] ?: 0.0, steps) }
        return days
    }

    /** POST rewards (v2): one day's steps from the user's wearable; time (ISO date) and steps are required. */
    private fun reward(body: String, session: Session?): MockResponse {
        session ?: return unauthorized()
        val request = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return json(422, mapOf("error" to "body is not JSON"))
        val day = runCatching { java.time.LocalDate.parse(request.get("time").asString) }.getOrNull()
        val steps = request.get("steps")?.takeUnless { it.isJsonNull }?.asString?.toDoubleOrNull()
        if (day == null || steps == null) return json(422, mapOf("errors" to "time and steps are required"))
        syncedSteps.merge(session.userId to day, steps) { a, b -> maxOf(a, b) }
        return json(200, mapOf("date" to day.toString(), "step" to daySteps(session.userId)[day]))
    }

    /** GET user_award_point_histories?type=point&from=&to= (ISO dates): the user's daily steps in the range. */
    private fun stepHistory(type: String?, from: String?, to: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val start = runCatching { java.time.LocalDate.parse(from) }.getOrNull()
        val end = runCatching { java.time.LocalDate.parse(to) }.getOrNull()
        if (start == null || end == null || type == null) return json(422, mapOf("errors" to "type, from and to are required"))
        val today = java.time.LocalDate.now()
        val days = daySteps(session.userId).toList()
        val items = days.filter { (d, _) -> !d.isBefore(start) && !d.isAfter(end) }.sortedBy { it.first }
            .map { (d, steps) -> mapOf("id" to d.toEpochDay().toInt(), "date" to d.toString(), "step" to steps, "capped_step" to steps) }
        val total = items.sumOf { it["step"] as Double }
        val overview = mapOf("total" to total, "average" to if (items.isEmpty()) 0.0 else total / items.size,
            "datas" to items.associate { it["date"] to it["step"] })
        return json(200, mapOf("user_award_point_histories" to items, "overview" to overview,
            "overview_today" to items.firstOrNull { it["date"] == today.toString() }))
    }

    /** Seeded BMI records of user 101 (weight kg, height cm), by days before today; the BMI is computed from them. */
    private val seededBmi = mapOf(0L to (62.5 to 167.0), 7L to (63.4 to 167.0))

    /** GET user_award_point_histories/bmi_details?date= (ISO date): the user's record of that day; no values when there is none. */
    private fun bmiDetails(date: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val day = runCatching { java.time.LocalDate.parse(date) }.getOrNull() ?: return json(422, mapOf("errors" to "date is required"))
        val ago = java.time.temporal.ChronoUnit.DAYS.between(day, java.time.LocalDate.now())
        val (weight, height) = seededBmi[ago]?.takeIf { session.userId == 101 } ?: (null to null)
        val bmi = if (weight != null && height != null) weight / (height / 100) / (height / 100) else null
        return json(200, mapOf("date" to day.toString(), "bmi" to bmi, "weight" to weight, "height" to height, "bmi_photos" to null))
    }

    /** Clinic doctors for search and book: (id, name, specialty id, specialty name), filtered by `specialty` and `keyword`. */
    private val clinicDoctorsSeed = listOf(
        listOf(401, "Tan Wei Ming", 12, "Cardiology"), listOf(402, "Farah Aziz", 12, "Cardiology"),
        listOf(403, "Rajesh Kumar", 20, "Dermatology"),
    )

    private fun searchDoctors(query: Map<String, String?>): MockResponse {
        val specialty = query["specialty"]?.toIntOrNull()
        val keyword = query["keyword"].orEmpty()
        val per = query["perpage"]?.toIntOrNull() ?: 20
        val page = query["pageindex"]?.toIntOrNull() ?: 1
        val found = clinicDoctorsSeed.filter { (specialty == null || it[2] == specialty) && (it[1] as String).contains(keyword, true) }
        return json(200, mapOf("doctors" to found.drop((page - 1) * per).take(per).map {
            mapOf("id" to it[0], "name" to it[1], "title" to "Dr.", "specialties" to listOf(mapOf("id" to it[2], "name" to it[3])))
        }))
    }

    /** Clinic appointments as booked (userId to appointment JSON). */
    private val appointments = Collections.synchronizedList(ArrayList<Pair<Int, Map<String, Any?>>>())

    /** POST appointments: a slot of a seeded clinic doctor, not taken by another booking, becomes the user's appointment. */
    private fun book(session: Session, body: String): MockResponse {
        val request = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return json(422, mapOf("error" to "body is not JSON"))
        val doctor = clinicDoctorsSeed.firstOrNull { it[0] == request.get("doctor_id")?.asInt }
            ?: return json(422, mapOf("errors" to listOf("Doctor does not exist")))
        val time = request.get("time").asLong
        if (appointments.any { it.second["time"] == time && (it.second["doctor"] as Map<*, *>)["id"] == doctor[0] })
            return json(422, mapOf("errors" to listOf("Slot is taken")))
        val appointment = mapOf("id" to recordIds.incrementAndGet(), "time" to time, "endtime" to request.get("endtime").asLong,
            "reason" to request.get("reason")?.takeUnless { it.isJsonNull }?.asString, "is_me" to (request.get("is_me")?.asInt == 1),
            "seen_doctor" to (request.get("seen_doctor")?.asInt == 1), "status" to 0,
            "doctor" to mapOf("id" to doctor[0], "name" to doctor[1], "title" to "Dr."),
            "location" to mapOf("id" to request.get("location_id")?.asInt))
        appointments += session.userId to appointment
        return json(201, mapOf("appointment" to appointment))
    }

    /** GET appointments?type=upcoming|past&page&per_page: the user's bookings ending after (upcoming) or before (past) now. */
    private fun appointmentList(session: Session, query: Map<String, String?>): MockResponse {
        val now = System.currentTimeMillis() / 1000
        val per = query["per_page"]?.toIntOrNull() ?: 20
        val page = query["page"]?.toIntOrNull() ?: 1
        val mine = appointments.filter { it.first == session.userId && ((it.second["endtime"] as Long) >= now) == (query["type"] != "past") }
            .map { it.second }.sortedBy { it["time"] as Long }
        return json(200, mapOf("appointments" to mine.drop((page - 1) * per).take(per)))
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
            "wearable" to user.wearable,
        )
    ).asJsonObject

    private fun employerJson(employer: SeedEmployer) = linkedMapOf(
        "id" to employer.id,
        "name" to employer.name,
        "code_number" to employer.codeNumber,
        "eb_enabled" to employer.ebEnabled,
    )

    private fun user(session: Session): SeedUser = users.first { it.id == session.userId }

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
        /** Read by the Nestle module's RetrofitClient for its base URL. */
        const val NESTLE_API_URL_PROPERTY = "lantedor.nestle.api.url"
    }
}
