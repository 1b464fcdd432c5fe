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

/**
 * Matches each request by method and path in a fixed order, hands it to a private handler, and
 * returns null when nothing matches so that another route table can answer. The order of the
 * checks matters: sign-in, sign-up, versions, landing pages, media, devices, the password-reset
 * request and employer codes come before the two session == null checks, so they answer without a
 * session, while every handler after those checks relies on session being set. Read notifications,
 * devices, pictures, joined events, PINs, time zones and deactivations are kept in synchronized
 * collections and persist between requests, so later answers reflect earlier ones. For example,
 * joining an event raises its participant count and adds it to user_events. Profile changes go
 * through replaceUser, which swaps the user's entry in backend.users while holding that list's
 * lock. The landing page also draws data from the other route tables through backend.routes.
 */
class AuthHomeRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        return when {
            method == "POST" && path == "users/login" -> login(body)
            method == "POST" && path == "users" -> register(body)
            method == "GET" && path == "versions" ->
                json(200, mapOf("version" to seed.appVersion, "min_required_version" to seed.minRequiredVersion))
            method == "GET" && parts.size == 2 && parts[0] == "mobile_landing_pages" ->
                if (landingPageFails) json(500, mapOf("error" to "landing page unavailable")) else landingPage(parts[1], session)
            method == "GET" && parts.size == 2 && parts[0] == "media" -> media(parts[1])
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
            method == "POST" && path == "users/password" -> forgotPassword(query["email"])
            method == "GET" && parts.size == 2 && parts[0] == "employers" -> corporateInfo(parts[1])
            session == null && (path.startsWith("users") || path.startsWith("pins") || path.startsWith("profile_pictures")
                || path.startsWith("public_premium") || path == "time_zones") -> unauthorized()
            method == "PUT" && path == "users" -> updateUser(session!!, body)
            method == "DELETE" && path == "users" -> deleteAccount(session!!, body)
            method == "PUT" && path == "users/password" -> changePassword(session!!, body)
            method == "GET" && path == "users/delete_reasons" -> json(200, deleteReasons.map { (id, value) -> mapOf("id" to id, "value" to value) })
            method == "PUT" && path == "users/update_employee" -> updateEmployee(session!!, body)
            method == "PUT" && path == "profile_pictures" -> uploadPicture(session!!, body)
            method == "POST" && path == "pins/generate" -> generatePin(session!!, query["phone_number"])
            method == "PUT" && path == "pins/verify" -> verifyPin(session!!, body)
            method == "PUT" && path == "time_zones" -> {
                val zone = field(body, "time_zone") ?: return json(422, mapOf("error" to "time_zone missing"))
                timeZones[session!!.userId] = zone
                json(200, mapOf("success" to true, "status" to "ok", "message" to "time zone set to $zone"))
            }
            method == "GET" && path == "public_premium" -> publicPremium(session!!)
            method == "GET" && path == "public_premium/deactivate_reason_list" -> json(200, mapOf("reasons" to deactivateReasons))
            method == "GET" && path == "chat_sessions/pending_review" && session != null ->
                // a review is pending only after a paid chat has ended; the seed has none
                json(200, emptyMap<String, Any>())
            method == "GET" && path == "rewards" && session != null -> dayRewards(session, query["date"], query["month"], query["year"])
            method == "GET" && path == "users/employers" -> employers(user(session!!))
            method == "GET" && path == "users/academy" -> json(200, mapOf("academy_link" to seed.academyLink))
            method == "GET" && path == "users/marketplace" -> json(200, mapOf("marketplace_link" to seed.marketplaceLink))
            method == "PUT" && path == "users/update_language" -> {
                val language = query["language"] ?: return json(422, mapOf("error" to "language missing"))
                backend.languages[session!!.userId] = language
                json(200, mapOf("user" to backend.userJson(user(session), session.token)))
            }
            method == "DELETE" && path == "users/logout" -> {
                backend.sessions.remove(session!!.token)
                json(200, emptyMap<String, Any>())
            }
            method == "GET" && path == "notifications" -> notificationPage(session!!, query)
            method == "GET" && path == "events" -> events(session, query)
            method == "GET" && path == "user_events" -> session?.let { userEvents(it, query) } ?: unauthorized()
            method == "GET" && path == "health_tips/categories" ->
                json(200, mapOf("health_tip_categories" to articleCategories.filter { query["type"] == "article" }))
            method == "GET" && path == "health_tips" -> healthTips(query["page"]?.toIntOrNull() ?: 1, query["chat_category_id"]?.toIntOrNull())
            method == "GET" && path == "health_tips/search" -> searchArticles(query["search"], query["page"]?.toIntOrNull() ?: 1)
            method == "GET" && parts.size == 2 && parts[0] == "health_tips" -> article(parts[1])
            parts.size == 2 && parts[0] == "events" && method == "GET" -> eventDetails(session, parts[1])
            parts.size == 2 && parts[0] == "events" && method == "POST" && session != null -> {
                visibleEvent(session, parts[1])?.let { joinedEvents.add(session.userId to it[0] as Int) }
                eventDetails(session, parts[1])
            }
            else -> null
        }
    }
    /** The landing page's server failing (500), as a test sets it. */
    @Volatile var landingPageFails = false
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
        return json(200, JsonObject().apply { add("user", withPicture(user)) })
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
            language = field("language").ifEmpty { "en" }, employerIds = emptyList(), verifiedPhone = null)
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
            "challenges" to if (employer != null) backend.routes<ChallengesRoutes>().ongoingBanners() else emptyList(),
            "events" to eventsSeed.filter { it[5] == null || it[5] == employer?.id }.map {
                mapOf("id" to it[0], "name" to it[1], "type" to "event", "image_url" to null, "author" to it[2])
            } + articlesSeed.take(1).map { mapOf("id" to it.first, "name" to it.second, "type" to "health_info", "image_url" to null,
                "author" to it.third, "reading_time" to 4) },
            "top_banners" to videosSeed.filter { it.employerId == employer?.id }.map {
                mapOf("image_url" to "https://files.healthapp.example/banners/${it.file.substringBefore('.')}.jpg",
                    "options" to mapOf("link" to "${backend.v1Url}media/${it.file}", "type" to ""))
            },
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
            // the employer's rules for BMI photos: up to three, none required, no submission window
            "bmi_photo_settings" to employer?.let {
                mapOf("enabled" to true, "min_required" to 0, "max_required" to 3,
                    "requirements" to "<ul><li>Stand straight, facing the camera</li><li>Your whole body in the photo</li><li>Wear light clothing</li></ul>",
                    "valid_submission_start_at" to null, "valid_submission_end_at" to null, "valid_submission_window_disabled" to false,
                    "has_pending_submission" to (user != null && backend.routes<ActivityHealthRoutes>().hasPendingBmiPhotos(user.id)))
            },
            // the guideline the employer cites under a BMI: the classification of the BMI levels (ActivityHealthRoutes)
            "health_management_reference_links" to employer?.let {
                mapOf("bmi" to mapOf("default" to mapOf("title" to "WHO - Body mass index (BMI)",
                    "url" to "https://www.who.int/data/gho/data/themes/topics/topic-details/GHO/body-mass-index")))
            },
            "e_card_enabled" to (employer != null),
            "food_log_ai_upload_assistance_enabled" to (employer != null),
            "landing_popup_images" to emptyList<Any>(),
            "pending_step_appeals" to (user != null && backend.routes<ActivityHealthRoutes>().hasPendingAppeals(user.id)),
            "month_step_history" to user?.let { u ->
                backend.routes<ActivityHealthRoutes>().daySteps(u.id).filterKeys { it.month == java.time.LocalDate.now().month }.map { (d, n) -> d.toString() to n.toInt().toString() }.toMap()
            },
            "know_your_numbers" to user?.let { backend.routes<ActivityHealthRoutes>().knowYourNumbers(it.id) },
            // the user's latest mood (FoodCoachRoutes), which home shows when it was logged today
            "latest_mood" to user?.let { backend.routes<FoodCoachRoutes>().ownMoods(it.id).firstOrNull() },
        )
        return json(200, page)
    }

    /** A video that an employer's home banner links to (GET media/{file}): its title and length in seconds. */
    private data class SeedVideo(val file: String, val title: String, val seconds: Int, val employerId: Int)
    private val videosSeed = listOf(SeedVideo("desk-stretch.mp4", "Desk Stretch Break", 95, 7))

    /** GET media/{file}: the video as an MP4 that holds its title and length (one H.263 track), or 404. */
    private fun media(file: String): MockResponse {
        val video = videosSeed.firstOrNull { it.file == file } ?: return json(404, mapOf("error" to "no media $file"))
        return MockResponse().setHeader("Content-Type", "video/mp4").setBody(okio.Buffer().write(mp4(video.title, video.seconds * 1000)))
    }

    private fun mp4(title: String, ms: Int): ByteArray {
        fun box(type: String, vararg content: ByteArray): ByteArray {
            val body = content.fold(ByteArray(0)) { a, b -> a + b }
            return java.nio.ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray(Charsets.ISO_8859_1)).put(body).array()
        }
        fun ints(vararg v: Int) = java.nio.ByteBuffer.allocate(4 * v.size).apply { v.forEach { putInt(it) } }.array()
        fun shorts(vararg v: Int) = java.nio.ByteBuffer.allocate(2 * v.size).apply { v.forEach { putShort(it.toShort()) } }.array()
        val matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        val sample = byteArrayOf(0, 0, 0x80.toByte(), 2, 8, 0, 0, 0) // an H.263 picture header
        fun moov(offset: Int) = box("moov",
            box("mvhd", ints(0, 0, 0, 1000, ms, 0x10000), shorts(0x100), ByteArray(10), matrix, ByteArray(24), ints(2)),
            box("trak", box("tkhd", ints(3, 0, 0, 1, 0, ms, 0, 0), shorts(0, 0, 0, 0), matrix, ints(176 shl 16, 144 shl 16)),
                box("mdia", box("mdhd", ints(0, 0, 0, 1000, ms), shorts(0x55c4, 0)),
                    box("hdlr", ints(0, 0), "vide".toByteArray(), ints(0, 0, 0), "Video\u0000".toByteArray()),
                    box("minf", box("vmhd", ints(1), shorts(0, 0, 0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))),
                        box("stbl",
                            box("stsd", ints(0, 1), box("s263", ByteArray(6), shorts(1, 0, 0), ByteArray(12), shorts(176, 144), ints(0x480000, 0x480000, 0),
                                shorts(1), ByteArray(32), shorts(0x18, -1), box("d263", "LTDR".toByteArray(), byteArrayOf(0, 10, 0)))),
                            box("stts", ints(0, 1, 1, ms)), box("stsc", ints(0, 1, 1, 1, 1)), box("stsz", ints(0, 0, 1, sample.size)), box("stco", ints(0, 1, offset)))))),
            box("udta", box("meta", ints(0), box("hdlr", ints(0, 0), "mdir".toByteArray(), ints(0, 0, 0), ByteArray(1)),
                box("ilst", box("\u00A9nam", box("data", ints(1, 0), title.toByteArray()))))))
        val ftyp = box("ftyp", "isom".toByteArray(), ints(512), "isommp41".toByteArray())
        return ftyp + moov(ftyp.size + moov(0).size + 8) + box("mdat", sample)
    }

    /** One page (page, per_page) of the user's notifications, newest first, with the read ones marked. */
    private fun notificationPage(session: Session, query: Map<String, String?>): MockResponse {
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val perPage = query["per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val own = seed.notifications.filter { it.userId == session.userId }.sortedByDescending { it.id }
        val items = own.drop((page - 1) * perPage).take(perPage).map {
            mapOf("id" to it.id, "notifiable_id" to it.userId, "message" to it.title, "created_at" to "2026-12-01T00:00:00.000Z",
                "read" to (it.id in readNotifications), "source" to "system", "payload" to it.payload)
        }
        val meta = mapOf("current_page" to page, "total_pages" to maxOf(1, (own.size + perPage - 1) / perPage), "total_count" to own.size)
        return json(200, mapOf("meta" to meta, "notifications" to items))
    }


    /** Events: (id, name, organization, type, day (08:00 to 12:00 Kuala Lumpur time), employer id for "private" ones). */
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
        return json(200, mapOf("events" to found.drop((page - 1) * per).take(per).map { eventItem(session, it) },
            "metadata" to mapOf("current_page" to page, "per_page" to per, "total_pages" to (found.size + per - 1) / per)))
    }

    private fun eventItem(session: Session?, e: List<Any?>) = mapOf("id" to e[0], "name" to e[1], "organization" to e[2], "image" to null,
        "participant_count" to joinedEvents.count { j -> j.second == e[0] }, "has_joined" to (session != null && (session.userId to e[0]) in joinedEvents),
        "can_join" to true, "start_date" to "${e[4]}T08:00:00+08:00", "end_date" to "${e[4]}T12:00:00+08:00")

    /** GET user_events?page&per_page: the events the user joined, soonest first. */
    private fun userEvents(session: Session, query: Map<String, String?>): MockResponse {
        val per = query["per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 50
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val joined = eventsSeed.filter { (session.userId to it[0]) in joinedEvents }.sortedBy { it[4] as String }
        return json(200, mapOf("events" to joined.drop((page - 1) * per).take(per).map { eventItem(session, it) },
            "metadata" to mapOf("current_page" to page, "per_page" to per, "total_pages" to (joined.size + per - 1) / per)))
    }

    /** Article categories and articles (health tips); the first article is the featured one. */
    private val articleCategories = listOf(mapOf("id" to 1, "name" to "Nutrition", "icon_url" to null), mapOf("id" to 2, "name" to "Fitness", "icon_url" to null))
    private val articlesSeed = listOf(
        Triple(701, "Five Habits for Better Sleep", "Dr. Tan Wei Ming"), Triple(702, "Eating Well on a Budget", "Farah Aziz"),
        Triple(703, "Walking Your Way to Health", "Rajesh Kumar"),
        Triple(704, "Erectile Health Starts with the Heart", "Dr. Hafiz Rahman"), Triple(705, "Ten Questions Men Ask Their Doctor", "Dr. Hafiz Rahman"),
        Triple(706, "Calming a Busy Mind", "Priya Nair"),
    )
    /** The chat category (expert column) an article belongs to: 27 the men's-health partner's, 4 mental health's; the rest are general tips. */
    private val articleChatCategories = mapOf(704 to 27, 705 to 27, 706 to 4)

    /** GET health_tips?page&chat_category_id: the general tips, or that category's, 10 a page, with the featured article and the search keywords. */
    private fun healthTips(page: Int, chatCategoryId: Int?): MockResponse {
        fun article(a: Triple<Int, String, String>) = mapOf("id" to a.first, "title" to a.second, "author" to a.third,
            "image" to null, "reading_time" to 4, "publish_date" to "01-12-2026")
        val tips = articlesSeed.filter { articleChatCategories[it.first] == chatCategoryId }
        val per = 10
        return json(200, mapOf("health_tips" to tips.drop((page - 1) * per).take(per).map(::article),
            "featured_health_tips" to tips.take(1).map(::article), "search_keywords" to listOf("sleep", "diet"),
            "metadata" to mapOf("page" to page, "per_page" to per, "total" to tips.size, "total_page" to (tips.size + per - 1) / per)))
    }


    private fun employers(user: SeedUser): MockResponse {
        val employers = seed.employers.filter { it.id in user.employerIds }.map { backend.employerJson(it) }
        return json(200, mapOf("employers" to employers, "suggested_employer" to null))
    }

    // ---- account: forgot password, profile, photo, password, deletion, phone PIN, corporate code, premium ----

    /** Reset emails sent (POST users/password), newest last. */
    val resetEmails: MutableList<String> = Collections.synchronizedList(ArrayList())
    /** The PIN last sent to each user (POST pins/generate), with the phone it went to. */
    val pins: MutableMap<Int, Pair<String, String>> = Collections.synchronizedMap(HashMap())
    private val timeZones = Collections.synchronizedMap(HashMap<Int, String>())
    private val pictures = Collections.synchronizedMap(HashMap<Int, Int>())
    private val joinedEvents = Collections.synchronizedSet(HashSet<Pair<Int, Int>>())
    /** Corporate plans deactivated by each user, with the reason they gave. */
    val deactivations: MutableMap<Int, String> = Collections.synchronizedMap(HashMap())
    private val deleteReasons = listOf(1 to "I no longer need the app", 2 to "I have privacy concerns", 3 to "I have another account")
    private val deactivateReasons = listOf("I have left the company", "I no longer need the plan", "Other")
    private val random = java.security.SecureRandom()

    private fun field(body: String, name: String): String? = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
        ?.get(name)?.takeUnless { it.isJsonNull }?.asString

    /** The user's stand-in JSON with the profile picture they uploaded. */
    private fun withPicture(user: JsonObject?): JsonObject? = user?.apply {
        val id = get("id").asInt
        add("profile_picture", pictures[id]?.let {
            com.google.gson.Gson().toJsonTree(mapOf("id" to it, "origin" to "https://files.healthapp.example/pictures/$it.jpg",
                "thumb" to "https://files.healthapp.example/pictures/$it-thumb.jpg"))
        } ?: com.google.gson.JsonNull.INSTANCE)
    }

    private fun userAnswer(user: SeedUser, session: Session) = withPicture(backend.userJson(user, session.token))!!

    private fun replaceUser(user: SeedUser, change: (SeedUser) -> SeedUser): SeedUser {
        val changed = change(user)
        synchronized(backend.users) { backend.users[backend.users.indexOfFirst { it.id == user.id }] = changed }
        return changed
    }

    /** POST users/password?email=: the reset instructions go to a known email; an unknown one is refused. */
    private fun forgotPassword(email: String?): MockResponse {
        if (email.isNullOrBlank()) return json(422, mapOf("success" to false, "message" to "email missing"))
        val user = backend.users.firstOrNull { it.email.equals(email, ignoreCase = true) }
            ?: return json(401, mapOf("success" to false, "message" to "Email not found"))
        resetEmails += user.email
        return json(200, mapOf("success" to true, "status" to "sent", "message" to "Reset password instructions have been sent to ${user.email}"))
    }

    /** PUT users: the profile fields that are sent replace the user's. */
    private fun updateUser(session: Session, body: String): MockResponse {
        val r = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return json(422, mapOf("status" to false))
        fun stringField(name: String) = r.get(name)?.takeUnless { it.isJsonNull }?.asString
        if (stringField("first_name")?.isBlank() == true || stringField("email")?.isBlank() == true) return json(422, mapOf("status" to false))
        replaceUser(user(session)) {
            it.copy(email = stringField("email") ?: it.email, phone = stringField("phone") ?: it.phone, dateOfBirth = stringField("date_of_birth") ?: it.dateOfBirth,
                firstName = stringField("first_name") ?: it.firstName, lastName = stringField("last_name") ?: it.lastName, sex = stringField("sex") ?: it.sex)
        }
        return json(200, mapOf("status" to true))
    }

    /** PUT profile_pictures (multipart, part "image" or any file part): a new picture for the user. */
    private fun uploadPicture(session: Session, body: String): MockResponse {
        if (!body.contains("filename=")) return json(422, mapOf("error" to "no picture"))
        pictures[session.userId] = recordIds.incrementAndGet()
        return json(200, userAnswer(user(session), session))
    }

    /** PUT users/password: the current password must match and the new one be confirmed. */
    private fun changePassword(session: Session, body: String): MockResponse {
        val user = user(session)
        val new = field(body, "password").orEmpty()
        if (field(body, "current_password") != user.password) return json(401, mapOf("errors" to listOf("Current password is invalid")))
        if (new.length < 6 || new != field(body, "password_confirmation")) return json(422, mapOf("errors" to listOf("Password is invalid")))
        return json(200, mapOf("user" to userAnswer(replaceUser(user) { it.copy(password = new) }, session)))
    }

    /** DELETE users {delete_reason_id}: the account and its sessions are gone. */
    private fun deleteAccount(session: Session, body: String): MockResponse {
        val reason = field(body, "delete_reason_id")?.toIntOrNull()
        if (deleteReasons.none { it.first == reason }) return json(422, mapOf("status" to false))
        backend.users.removeIf { it.id == session.userId }
        backend.sessions.values.removeIf { it.userId == session.userId }
        return json(200, mapOf("status" to true))
    }

    /** POST pins/generate?phone_number=: a new 4-digit PIN for that phone. */
    private fun generatePin(session: Session, phone: String?): MockResponse {
        if (phone.isNullOrBlank()) return json(422, mapOf("success" to false, "message" to "phone_number missing"))
        pins[session.userId] = "%04d".format(random.nextInt(10000)) to phone
        return json(200, mapOf("success" to true, "status" to "sent", "message" to "PIN sent to +$phone"))
    }

    /**
     * PUT pins/verify {pin_number}: the last PIN sent verifies its phone, which becomes the user's; a wrong PIN is answered
     * with a status other than "success", which the app reads as a failed verification.
     */
    private fun verifyPin(session: Session, body: String): MockResponse {
        val (pin, phone) = pins[session.userId] ?: return json(422, mapOf("success" to false, "message" to "No PIN was sent"))
        if (field(body, "pin_number")?.toIntOrNull() != pin.toInt()) return json(200, mapOf("success" to false, "status" to "invalid", "message" to "Invalid PIN"))
        pins.remove(session.userId)
        replaceUser(user(session)) { it.copy(phone = phone, verifiedPhone = phone) }
        return json(200, mapOf("success" to true, "status" to "success", "message" to "Phone +$phone verified"))
    }

    /** GET employers/{code}: the employer of that activation code, or 404. */
    private fun corporateInfo(code: String): MockResponse {
        val employer = seed.employers.firstOrNull { it.codeNumber.equals(code, ignoreCase = true) }
            ?: return json(404, mapOf("errors" to listOf("Invalid activation code")))
        return json(200, mapOf("nric_required" to false, "employee_id_required" to false, "activation_flow" to "activation_code_only",
            "job_titles" to emptyList<Any>(), "sub_companies" to emptyList<Any>(), "tnc_url" to null, "logo" to null, "specific" to null))
    }

    /** PUT users/update_employee: a code joins its employer; a deactivation reason (or nothing) leaves the employer. */
    private fun updateEmployee(session: Session, body: String): MockResponse {
        val user = user(session)
        val code = field(body, "employer_code_number")
        val changed = when {
            code != null -> {
                val employer = seed.employers.firstOrNull { it.codeNumber.equals(code, ignoreCase = true) }
                    ?: return json(404, mapOf("errors" to listOf("Invalid activation code")))
                deactivations.remove(user.id)
                replaceUser(user) { it.copy(employerIds = listOf(employer.id)) }
            }
            user.employerIds.isEmpty() -> return json(422, mapOf("errors" to listOf("No corporate plan to deactivate")))
            else -> {
                field(body, "deactivate_reason")?.let { deactivations[user.id] = it }
                replaceUser(user) { it.copy(employerIds = emptyList()) }
            }
        }
        return json(200, userAnswer(changed, session))
    }

    /** GET public_premium: the packages on sale and the user's membership (a corporate plan is active, a deactivated one says why). */
    private fun publicPremium(session: Session): MockResponse {
        val user = user(session)
        val employer = user.employerIds.firstOrNull()?.let { id -> seed.employers.firstOrNull { it.id == id } }
        val packages = listOf(
            mapOf("name" to "add_1_month_v1", "title" to "Premium 1 month", "cost" to 19.9, "description" to "Unlimited teleconsult chats for 1 month", "has_promo" to false),
            mapOf("name" to "add_12_months_v1", "title" to "Premium 12 months", "cost" to 199.0, "description" to "Unlimited teleconsult chats for 12 months", "has_promo" to false),
        )
        val membership = when {
            employer?.premium == true -> mapOf("status" to "active", "activation_date" to "2026-01-01", "expiry_date" to "2027-12-31",
                "deactivated_at_date" to null, "deactivated_reason" to null, "latest_package" to null, "nric" to null)
            deactivations[user.id] != null -> mapOf("status" to "deactivated", "activation_date" to "2026-01-01", "expiry_date" to null,
                "deactivated_at_date" to java.time.LocalDate.now().toString(), "deactivated_reason" to deactivations[user.id], "latest_package" to null, "nric" to null)
            else -> null
        }
        return json(200, mapOf("package" to null, "packages" to packages, "membership" to membership, "discount" to null))
    }

    /** GET rewards?date&month&year (v2): the day's summary from the user's step records (ActivityHealthRoutes). */
    private fun dayRewards(session: Session, date: String?, month: String?, year: String?): MockResponse {
        val day = runCatching { java.time.LocalDate.of(year!!.toInt(), month!!.toInt(), date!!.toInt()) }.getOrNull()
            ?: return json(422, mapOf("error" to "date, month and year are required"))
        return json(200, backend.routes<ActivityHealthRoutes>().daySummary(session.userId, day))
    }

    // ---- articles and events ----

    private fun articleJson(a: Triple<Int, String, String>, full: Boolean = false) = linkedMapOf<String, Any?>("id" to a.first,
        "title" to a.second, "author" to a.third, "image" to null, "reading_time" to 4, "publish_date" to "01-12-2026",
        "search_keywords" to articleKeywords(a)).apply {
        if (full) put("content", "<h1>${a.second}</h1><p>By ${a.third}. ${articleKeywords(a).joinToString { it }}.</p>")
    }

    private fun articleKeywords(a: Triple<Int, String, String>) = a.second.lowercase().split(" ").filter { it.length > 4 }

    /** GET health_tips/search?search&page: the articles whose title or keywords hold the text, 10 a page. */
    private fun searchArticles(text: String?, page: Int): MockResponse {
        val words = text.orEmpty().lowercase().split(" ").filter { it.isNotBlank() }
        val found = articlesSeed.filter { a -> words.all { w -> a.second.lowercase().contains(w) || articleKeywords(a).any { it.contains(w) } } }
        val per = 10
        return json(200, mapOf("health_tips" to found.drop((page - 1) * per).take(per).map { articleJson(it) },
            "metadata" to mapOf("page" to page, "per_page" to per, "total" to found.size, "total_page" to (found.size + per - 1) / per),
            "related_keywords" to found.flatMap { articleKeywords(it) }.distinct().take(5)))
    }

    /** GET health_tips/{id}: the article with its content, or 404. */
    private fun article(id: String): MockResponse {
        val a = articlesSeed.firstOrNull { it.first.toString() == id } ?: return json(404, mapOf("error" to "no article $id"))
        return json(200, articleJson(a, full = true))
    }

    /** The seed's event of that id, if the user may see it (a private event only its employer's users). */
    private fun visibleEvent(session: Session?, id: String): List<Any?>? {
        val employerIds = session?.let { user(it).employerIds }.orEmpty()
        return eventsSeed.firstOrNull { it[0].toString() == id && (it[5] == null || it[5] in employerIds) }
    }

    /** GET events/{id}: the event's details (an employer's event with its employer), or 404. */
    private fun eventDetails(session: Session?, id: String): MockResponse {
        val e = visibleEvent(session, id) ?: return json(404, mapOf("error" to "no event $id"))
        val joined = session != null && (session.userId to e[0]) in joinedEvents
        return json(200, mapOf("event" to mapOf("event_detail" to mapOf("id" to e[0], "name" to e[1], "organization" to e[2],
            "description" to "${e[1]} by ${e[2]} on ${e[4]}.", "location_name" to "Kuala Lumpur", "phone" to "60312345678",
            "url" to "https://events.healthapp.example/${e[0]}", "can_join" to !joined, "start_date" to "${e[4]}T08:00:00+08:00", "end_date" to "${e[4]}T12:00:00+08:00",
            "participant_count" to joinedEvents.count { it.second == e[0] },
            "employer" to seed.employers.firstOrNull { it.id == e[5] }?.let { mapOf("id" to it.id, "name" to it.name) })), "metadata" to mapOf("current_date" to java.time.LocalDate.now().toString(), "user_status" to if (joined) "joined" else null)))
    }
}
