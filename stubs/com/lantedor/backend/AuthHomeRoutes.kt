// Stand-in backend, auth and home: sign-in, sign-up, app version, landing page, devices, notifications, the user's
// own records, events and articles.
// One route table of StandInBackend: answers the paths of its area, null for the others.
package com.lantedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lantedor.backend.StandInBackend.Request
import com.lantedor.backend.StandInBackend.Seed
import com.lantedor.backend.StandInBackend.SeedUser
import com.lantedor.backend.StandInBackend.Session
import java.util.Collections
import okhttp3.mockwebserver.MockResponse

class AuthHomeRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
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
                backend.languages[session!!.userId] = language
                json(200, mapOf("user" to backend.userJson(user(session), session.token)))
            }
            method == "POST" && path == "users/logout" -> {
                backend.sessions.remove(session!!.token)
                json(200, emptyMap<String, Any>())
            }
            method == "GET" && path == "notifications" -> notificationPage(session!!, query)
            method == "GET" && path == "events" -> events(session, query)
            method == "GET" && path == "health_tips/categories" ->
                json(200, mapOf("health_tip_categories" to articleCategories.filter { query["type"] == "article" }))
            method == "GET" && path == "health_tips" -> healthTips(query["page"]?.toIntOrNull() ?: 1)
            else -> null
        }
    }
    private val readNotifications = Collections.synchronizedSet(HashSet<Int>())
    private val devices = Collections.synchronizedMap(HashMap<Int, String>())

    private fun login(body: String): MockResponse {
        val request = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
            ?: return json(422, mapOf("error" to "body is not JSON"))
        val email = request.get("email")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val password = request.get("password")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val device = request.get("device")?.takeUnless { it.isJsonNull }?.asString
        val user = backend.signIn(email, password, device)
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
        if (backend.users.any { it.email.equals(email, ignoreCase = true) }) return json(422, mapOf("errors" to listOf("Email has already been taken")))
        val user = SeedUser(id = 100 + backend.users.size + 1, email = email, password = field("password"), firstName = field("first_name"),
            lastName = field("last_name"), phone = field("phone"), sex = field("sex"), dateOfBirth = field("date_of_birth"),
            language = field("language").ifEmpty { "en" }, employerIds = emptyList())
        backend.users += user
        return json(201, JsonObject().apply { add("user", backend.signIn(email, user.password, field("device").ifEmpty { null })) })
    }

    /** Keeps the push token the app registers for a user; the user is named by user_id. */
    private fun updateDevice(body: String): MockResponse {
        val request = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
            ?: return json(422, mapOf("error" to "body is not JSON"))
        val userId = request.get("user_id")?.takeUnless { it.isJsonNull }?.asInt
        val device = request.get("device")?.takeUnless { it.isJsonNull }?.asString
        if (userId == null || device.isNullOrEmpty() || backend.users.none { it.id == userId }) {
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
            "health_carnival_enabled" to (employer != null),
            "leaderboard_enabled" to (employer != null),
            "premium_plus_enabled" to (employer?.premium == true),
            "academy_enabled" to (user != null),
            "food_log_enabled" to true,
            // The referral programme invites a member to enter a friend's code until they have entered one.
            "show_referral_popup" to (user != null && backend.routes<RewardsEbRoutes>().mayEnterReferral(user.id)),
            "marketing_email_enabled" to (user != null),
            "activ_enabled" to true,
            "challenges_enabled" to true,
            "mental_health_enabled" to true,
            "covid_19_enabled" to (employer != null),
            "teleconsult_enabled" to true,
            "search_book_enabled" to true,
            "webinar_enabled" to (employer != null),
            "health_management_enabled" to true,
            "deskercise_enabled" to (employer != null),
            "employee_benefits_enabled" to (employer?.ebEnabled == true),
            // each feature of the seeded employer is on, as for a real employer with every feature
            "marketplace_enabled" to (employer != null),
            "health_coach_enabled" to (employer != null),
            "aini_enabled" to (employer != null),
            "ask_abe_enabled" to (employer != null),
            "show_ask_abe_floating_icon" to (employer != null),
            "mental_health_coach_enabled" to (employer != null),
            "mood_insight_enabled" to (employer != null),
            "bmi_photo_enabled" to (employer != null),
            "e_card_enabled" to (employer != null),
            "food_log_ai_upload_assistance_enabled" to (employer != null),
            "landing_popup_images" to emptyList<Any>(),
            "month_step_history" to user?.let { u ->
                backend.routes<ActivityHealthRoutes>().daySteps(u.id).filterKeys { it.month == java.time.LocalDate.now().month }.map { (d, n) -> d.toString() to n.toInt().toString() }.toMap()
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


    private fun employers(user: SeedUser): MockResponse {
        val employers = seed.employers.filter { it.id in user.employerIds }.map { backend.employerJson(it) }
        return json(200, mapOf("employers" to employers, "suggested_employer" to null))
    }
}
