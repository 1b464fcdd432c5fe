// Stand-in backend, challenges: lists, details with the user's metadata and progress, joining (free, by an entry's
// payment option and by private code), the steps leaderboard and monthly achievement, around the world's teams.
// One route table of StandInBackend: answers the paths of its area, null for the others.
package com.lantedor.backend

import com.lantedor.backend.StandInBackend.Request
import com.lantedor.backend.StandInBackend.Session
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale
import okhttp3.mockwebserver.MockResponse

class ChallengesRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        val id = parts.getOrNull(1)?.toIntOrNull()
        return when {
            method == "GET" && path == "challenges" -> challengeList(query["type"], query["activity"], query["page"], query["per_page"], session)
            method == "GET" && path == "challenges/by_code" -> byCode(query["join_code"], session)
            method == "GET" && parts.size == 2 && parts[0] == "challenges" && id != null -> challengeDetails(id, session)
            method == "GET" && parts.size == 4 && parts[0] == "challenges" && parts[2] == "posters" && id != null -> poster(id, parts[3])
            method == "GET" && parts.size == 4 && parts[0] == "challenges" && parts[2] == "stamps" && id != null ->
                mallStamps.firstOrNull { challenges.any { c -> c.id == id && c.activityType == "aeon_challenge" } && "${it.second}.png" == parts[3] }?.let { namedPng(240, 240, 0x1B5E9B, it.first.second, round = true) } ?: json(404, mapOf("errors" to "Stamp not found"))
            method == "GET" && parts.size == 3 && parts[0] == "challenges" && parts[2] == "points_challenge_leaderboard" && id != null ->
                pointsLeaderboard(id, query["page"], query["per_page"], session)
            method == "GET" && parts.size == 3 && parts[0] == "challenges" && parts[2] == "point_logs" && id != null ->
                pointLogs(id, query["page"], query["per_page"], session)
            parts.size == 3 && parts[0] == "challenges" && id != null && parts[2] in setOf("malls", "aeon", "stamps", "collect_stamp", "redeem_gift") ->
                geofence(method, id, parts[2], query["code"], body, session)
            parts.size >= 3 && parts[0] == "challenges" && parts[2] == "quizes" && id != null -> quiz(method, id, parts.drop(3), body, session)
            method == "POST" && parts.size == 3 && parts[0] == "challenges" && id != null && parts[2] == "join" && query["payment_option_id"] != null ->
                joinEntry(id, query["payment_option_id"]?.toIntOrNull(), query["amount"], session)
            method == "POST" && parts.size in 2..3 && parts[0] == "challenges" && id != null && parts.getOrNull(2).let { it == null || it == "join" } ->
                joinFree(id, query["type"], session)
            method == "POST" && path == "join_campaigns" -> joinByCode(form(body)["code"], session)
            method == "GET" && path == "users/challenges" -> userChallenges(query["type"], query["activity"], session)
            method == "GET" && path == "users/achievements" -> userAchievements(query["activity"], session)
            method == "GET" && path == "leaderboard" -> leaderboard(query["date"], session)
            method == "GET" && path == "rewards/achievement" -> achievement(query["month"], query["year"], session)
            method == "GET" && path == "health_carnivals" -> carnivalList(query["list_type"], session)
            method == "GET" && path == "health_carnivals/stamps" -> carnivalStamps(query["health_carnival_id"]?.toIntOrNull(), session)
            method == "POST" && path == "health_carnivals/collect_stamp" -> collectStamp(query["slug"], session)
            method == "GET" && parts.size == 3 && parts[0] == "health_carnivals" && parts[1] == "stamps" ->
                stamps.firstOrNull { "${it.slug}.png" == parts[2] }?.let { namedPng(240, 240, 0x1B5E9B, it.name, round = true) } ?: json(404, mapOf("errors" to "Stamp not found"))
            method == "POST" && path == "health_carnivals/redeem_gift" -> redeemGift(query["code"], query["slug"], session)
            method == "GET" && parts.size == 2 && parts[0] == "health_carnivals" && id != null -> carnival(id, session)
            method == "GET" && parts.size == 3 && parts[0] == "atw" && parts[1] == "flags" ->
                atwCountries.firstOrNull { "${it.first.first}.png" == parts[2] }?.let { namedPng(240, 160, 0x2E7D32, it.first.second) } ?: json(404, mapOf("errors" to "Flag not found"))
            parts[0] == "atw" -> atw(method, parts.drop(1), query, body, session)
            else -> null
        }
    }

    /** A seeded challenge: it runs from [startDaysAgo] days before today for [days] days; [goal] in steps (metres for cycling and swimming);
     *  [posters] the colours (RGB) of the posters its Home tab shows, one image each. */
    data class SeedChallenge(
        val id: Int, val name: String, val visibility: String, val activityType: String, val goal: Int,
        val challengeType: String = "solo", val joinCode: String? = null, val startDaysAgo: Long = 7, val days: Long = 30,
        val hasQuiz: Boolean = false, val ui: String = "default", val entries: List<SeedEntry> = emptyList(), val requiresAddress: Boolean = false,
        val everyone: Boolean = false, val posters: List<Int> = emptyList(),
    ) {
        val start: LocalDate get() = LocalDate.now().minusDays(startDaysAgo)
        val end: LocalDate get() = start.plusDays(days)
    }

    /** An entry a challenge offers (its payment option), at [price] in MYR: 0.0 is a free entry. */
    data class SeedEntry(val id: Int, val name: String, val price: Double)

    val challenges = listOf(
        SeedChallenge(301, "Walk to Langkawi", "public", "running_challenge", goal = 150_000),
        SeedChallenge(302, "Lantedor Team Steps Sprint", "private", "running_challenge", goal = 70_000, joinCode = "SPRINT26"),
        SeedChallenge(303, "Ten Thousand a Day", "public", "running_challenge", goal = 300_000),
        SeedChallenge(304, "Step Points Month", "public", "running_challenge", goal = 50_000, challengeType = "points",
            entries = listOf(SeedEntry(3041, "Free entry", 0.0))),
        SeedChallenge(305, "Ride Around Penang", "public", "cycling_challenge", goal = 200_000),
        SeedChallenge(306, "Swim the Straits", "public", "swimming_challenge", goal = 20_000),
        SeedChallenge(308, "Mall Walk Stamp Hunt", "public", "aeon_challenge", goal = 5_000, days = 14,
            entries = listOf(SeedEntry(3081, "Free entry", 0.0))),
        SeedChallenge(307, "Healthy Habits Quiz Walk", "public", "running_challenge", goal = 100_000, challengeType = "points", hasQuiz = true,
            entries = listOf(SeedEntry(3071, "Free entry", 0.0))),
        SeedChallenge(309, "City Fun Run Entries", "public", "running_challenge", goal = 42_000, ui = "multi_payment_option",
            entries = listOf(SeedEntry(3091, "5 km run", 35.0), SeedEntry(3092, "10 km run", 55.0)), requiresAddress = true),
        SeedChallenge(310, "Healthy Weight Campaign", "public", "tm_campaign", goal = 10_000, challengeType = "points",
            entries = listOf(SeedEntry(3101, "Free entry", 0.0)), posters = listOf(0x2E7D32, 0xF9A825)),
        SeedChallenge(77, "Nestle Walk Together", "public", "running_challenge", goal = 100_000, ui = "nestle"), // the Nestle API's challenge 77
        SeedChallenge(78, "Nestle Heart Month", "public", "running_challenge", goal = 150_000, ui = "nestle"), // the Nestle API's challenge 78
        // the food-log challenge that every user is in (its details and meals are FoodCoachRoutes')
        SeedChallenge(311, "Healthy Plate Week", "public", "food_log_challenge", goal = 7, startDaysAgo = 3, days = 7, everyone = true),
    )

    /** (challenge id, user id) to how the user joined: "free", "join_code", "premium", or "pending_payment" while a paid entry is unpaid. */
    val joins: MutableMap<Pair<Int, Int>, String> = Collections.synchronizedMap(LinkedHashMap(mapOf((301 to 101) to "free")))

    private fun joinType(c: SeedChallenge, userId: Int) = joins[c.id to userId] ?: "free".takeIf { c.everyone }

    /** Joined: an unpaid entry does not count. */
    private fun hasJoined(c: SeedChallenge, userId: Int) = joinType(c, userId).let { it != null && it != "pending_payment" }

    /** GET challenges?type=public|private (page, per_page, activity). */
    private fun challengeList(type: String?, activity: String?, page: String?, perPage: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val size = perPage?.toIntOrNull() ?: 4
        val all = challenges.filter { (type == null || it.visibility == type) && (activity == null || it.activityType == activity) }
        val n = page?.toIntOrNull() ?: 1
        val items = all.drop((n - 1) * size).take(size).map { challengeJson(it, session.userId) }
        val meta = mapOf("current_page" to n, "per_page" to size, "total_pages" to maxOf(1, (all.size + size - 1) / size))
        return json(200, mapOf("metadata" to meta, "challenges" to items))
    }

    private fun challengeDetails(id: Int, session: Session?): MockResponse {
        session ?: return unauthorized()
        val c = challenges.firstOrNull { it.id == id } ?: return json(404, mapOf("errors" to "Challenge not found"))
        return details(c, session.userId)
    }

    private fun details(c: SeedChallenge, userId: Int) = json(200, mapOf(
        "challenge" to challengeJson(c, userId),
        "metadata" to mapOf(
            "current_date" to ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            "user_status" to when (joinType(c, userId)) { null -> "not_joined"; "pending_payment" -> "pending_payment"; else -> "joined" },
            "join_type" to joinType(c, userId),
        ),
    ))

    /** Steps of [userId] within the challenge's days up to today. */
    private fun challengeSteps(c: SeedChallenge, userId: Int): Map<LocalDate, Double> =
        backend.routes<ActivityHealthRoutes>().daySteps(userId).filterKeys { !it.isBefore(c.start) && it.isBefore(c.end) }

    private fun iso(day: LocalDate) = day.atStartOfDay(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    private fun challengeJson(c: SeedChallenge, userId: Int): Map<String, Any?> {
        val joined = hasJoined(c, userId)
        val participants = backend.users.map { it.id }.filter { hasJoined(c, it) }
        // Step and geofence challenges count the synced steps; cycling and swimming count distances, which no synced activity gives here.
        val steps = if (joined && c.activityType in setOf("running_challenge", "aeon_challenge")) challengeSteps(c, userId) else emptyMap()
        val total = steps.values.sum().toInt()
        val ranking = participants.sortedByDescending { challengeSteps(c, it).values.sum() }
        return mapOf(
            "id" to c.id, "name" to c.name, "challenge_type" to c.challengeType, "activity_type" to c.activityType,
            "join_type" to if (c.joinCode != null) "by_code" else "normal", "ui" to c.ui,
            "start_date" to iso(c.start), "end_date" to iso(c.end), "goal" to c.goal,
            "has_joined" to joined, "participant_count" to participants.size,
            "total_steps" to if (joined) total else null,
            "today_steps" to if (joined) (steps[LocalDate.now()] ?: 0.0).toInt() else null,
            "average_steps" to if (joined && steps.isNotEmpty()) total / steps.size else null,
            "my_score" to if (joined) total.toFloat() else null,
            "my_rank" to if (joined) ranking.indexOf(userId) + 1 else null,
            "progress" to if (joined) total else null, "target" to c.goal,
            "has_quiz" to c.hasQuiz, "requires_address" to c.requiresAddress,
            // A geofence challenge runs as one sub-challenge over its days, whose goal is the day's steps.
            "sub_challenges" to if (c.activityType == "aeon_challenge") listOf(mapOf("id" to c.id * 10 + 1, "name" to c.name, "is_default" to true,
                "has_started" to !LocalDate.now().isBefore(c.start), "goal" to "%,d steps a day".format(Locale.ENGLISH, c.goal))) else null,
            "posters" to c.posters.indices.map { mapOf("image_url" to "${backend.v1Url}challenges/${c.id}/posters/${it + 1}.png", "options" to null) },
            "referral_code" to if (joined) "C%d-U%d".format(c.id, userId) else null,
            "points_challenge" to if (joined && c.challengeType == "points") pointsRows(c).let { rows -> mapOf("has_bonus_points" to false,
                "current_user_rank_details" to rows.first { it.first == userId }.second, "leaderboard" to rows.take(5).map { it.second }) } else null,
            "premium_data" to if (c.entries.isEmpty()) null else mapOf("currency" to "MYR", "price" to c.entries.minOf { it.price },
                "payment_options" to c.entries.map { e -> mapOf("id" to e.id, "name" to e.name, "base_price" to e.price, "price" to e.price,
                    "total_amount" to e.price, "upgradable" to upgradable(c, e, userId)) }),
        )
    }

    /** GET challenges/{id}/posters/{n}.png: the challenge's nth poster, a 1080x540 PNG of its colour; an unknown one is not found. */
    private fun poster(id: Int, file: String): MockResponse {
        val colour = challenges.firstOrNull { it.id == id }?.posters?.getOrNull((file.removeSuffix(".png").toIntOrNull() ?: 0) - 1)
            ?: return json(404, mapOf("errors" to "Poster not found"))
        val image = java.awt.image.BufferedImage(1080, 540, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color(colour); fillRect(0, 0, 1080, 540) }.dispose()
        return png(image)
    }

    /** Home's challenges row (the landing page, AuthHomeRoutes): the public challenges under way today, as landing banners. */
    fun ongoingBanners(): List<Map<String, Any?>> = challenges.filter { it.visibility == "public" && !LocalDate.now().isBefore(it.start) && LocalDate.now().isBefore(it.end) }
        .map { mapOf("id" to it.id, "name" to it.name, "type" to "challenge", "challenge_type" to it.activityType,
            "image_url" to "https://files.healthapp.example/challenges/${it.id}.jpg") }

    /** A points challenge gives a point for each full 1,000 steps of a day. */
    private fun dayPoints(c: SeedChallenge, userId: Int) = challengeSteps(c, userId).mapValues { (it.value / 1000).toInt() }

    private fun joinedPoints(id: Int, session: Session?): SeedChallenge? =
        challenges.firstOrNull { it.id == id && it.challengeType == "points" && session != null && hasJoined(it, session.userId) }

    /** The participants of points challenge [c], ranked by their points: user id to its leaderboard row. */
    private fun pointsRows(c: SeedChallenge) = joins.keys.filter { it.first == c.id && hasJoined(c, it.second) }.map { it.second }
        .map { u -> u to dayPoints(c, u).values.sum() }.sortedByDescending { it.second }
        .mapIndexed { i, (u, pts) -> u to mapOf("rank" to i + 1, "user_name" to backend.users.first { it.id == u }.let { "${it.firstName} ${it.lastName}" },
            "points_gained" to pts, "bonus_points" to 0, "points_details" to listOf(mapOf("name" to "Steps", "points" to pts)),
            "total_steps" to challengeSteps(c, u).values.sum().toInt(), "avatar" to null) }

    /** GET challenges/{id}/points_challenge_leaderboard?page=&per_page=: its participants ranked by their points. */
    private fun pointsLeaderboard(id: Int, page: String?, perPage: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val c = joinedPoints(id, session) ?: return json(404, mapOf("errors" to "Challenge not found"))
        val rows = pointsRows(c)
        val size = perPage?.toIntOrNull() ?: 10
        val n = page?.toIntOrNull() ?: 1
        return json(200, mapOf("metadata" to mapOf("current_page" to n, "total_pages" to maxOf(1, (rows.size + size - 1) / size), "total_count" to rows.size),
            "current_user_rank_details" to rows.first { it.first == session.userId }.second,
            "leaderboard" to rows.drop((n - 1) * size).take(size).map { it.second }))
    }

    /** GET challenges/{id}/point_logs?page=&per_page=: the user's points of each day, latest first. */
    private fun pointLogs(id: Int, page: String?, perPage: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val c = joinedPoints(id, session) ?: return json(404, mapOf("errors" to "Challenge not found"))
        val logs = dayPoints(c, session.userId).toSortedMap(reverseOrder()).map { (day, pts) ->
            mapOf("id" to c.id * 100_000 + day.dayOfYear, "date" to day.toString(), "points" to pts, "point_type" to "steps", "label" to "Steps") }
        val size = perPage?.toIntOrNull() ?: 10
        val n = page?.toIntOrNull() ?: 1
        return json(200, mapOf("metadata" to mapOf("current_page" to n, "per_page" to size, "total_pages" to maxOf(1, (logs.size + size - 1) / size)),
            "user_challenge_points" to logs.drop((n - 1) * size).take(size)))
    }

    /** The geofence challenge's malls (id, name, address, latitude, longitude), its stamps (by QR slug) and its gift's code. */
    private val malls = listOf(
        listOf(801, "Lantedor Mall Midvalley", "Jalan Lingkaran Syed Putra, Kuala Lumpur", 3.1185, 101.6773),
        listOf(802, "Lantedor Mall Bukit Tinggi", "Persiaran Batu Nilam, Klang", 3.0047, 101.4539),
    )
    private val mallStamps = listOf(8101 to "Entrance walk" to "mall-entrance", 8102 to "Rooftop garden" to "mall-rooftop")
    private val mallGiftCode = "MALLGIFT"
    private val mallStamped: MutableSet<Pair<Int, String>> = Collections.synchronizedSet(LinkedHashSet())
    private val mallGifts: MutableMap<Int, ZonedDateTime> = Collections.synchronizedMap(LinkedHashMap())

    private fun stampsJson(challengeId: Int, userId: Int) = mapOf(
        "metadata" to mapOf("total_collected" to mallStamps.count { (userId to it.second) in mallStamped }, "total_count" to mallStamps.size),
        "stamps" to mallStamps.map { (s, slug) -> mapOf("id" to s.first, "name" to s.second, "image" to "${backend.v1Url}challenges/$challengeId/stamps/$slug.png", "slug" to slug, "has_stamped" to ((userId to slug) in mallStamped)) })

    /** challenges/{id}/malls, aeon (the day's progress: a day reaches the goal at [SeedChallenge.goal] steps), stamps, collect_stamp, redeem_gift. */
    private fun geofence(method: String, id: Int, what: String, code: String?, body: String, session: Session?): MockResponse? {
        session ?: return unauthorized()
        val c = challenges.firstOrNull { it.id == id && it.activityType == "aeon_challenge" } ?: return json(404, mapOf("errors" to "Challenge not found"))
        val user = session.userId
        if (what != "malls" && !hasJoined(c, user)) return json(422, mapOf("errors" to "You have not joined this challenge"))
        val collected = mallStamps.count { (user to it.second) in mallStamped }
        return when {
            method == "GET" && what == "malls" -> json(200, mapOf("metadata" to mapOf("radius_km" to 0.5f, "total_items" to malls.size),
                "locations" to malls.map { mapOf("id" to it[0], "name" to it[1], "location" to it[2], "latitude" to it[3], "longitude" to it[4]) }))
            method == "GET" && what == "stamps" -> json(200, stampsJson(c.id, user))
            method == "POST" && what == "collect_stamp" -> {
                val slug = runCatching { com.google.gson.JsonParser.parseString(body).asJsonObject.get("slug").asString }.getOrNull()
                    ?: return json(422, mapOf("errors" to "slug is required"))
                if (mallStamps.none { it.second == slug }) return json(404, mapOf("errors" to "Stamp not found"))
                if (!mallStamped.add(user to slug)) return json(422, mapOf("errors" to "You have already collected this stamp"))
                json(200, stampsJson(c.id, user))
            }
            method == "POST" && what == "redeem_gift" -> when {
                !mallGiftCode.equals(code?.trim(), ignoreCase = true) -> json(422, mapOf("errors" to "Invalid redemption code"))
                collected < mallStamps.size -> json(422, mapOf("errors" to "Not enough stamps collected"))
                mallGifts.putIfAbsent(user, ZonedDateTime.now()) != null -> json(422, mapOf("errors" to "Gift already redeemed"))
                else -> json(200, mapOf("code" to mallGiftCode, "redeemed_at" to mallGifts[user]!!.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)))
            }
            method == "GET" && what == "aeon" -> {
                val steps = challengeSteps(c, user)
                val today = LocalDate.now()
                val logs = generateSequence(c.start) { it.plusDays(1) }.takeWhile { !it.isAfter(today) && it.isBefore(c.end) }.mapIndexed { i, d ->
                    mapOf("day" to i + 1, "date" to d.toString(), "steps" to (steps[d] ?: 0.0).toInt(), "last_synced_at" to null, "reached_goal" to ((steps[d] ?: 0.0) >= c.goal)) }.toList()
                val streak = logs.reversed().dropWhile { it["date"] == today.toString() && it["reached_goal"] == false }.takeWhile { it["reached_goal"] == true }.size
                json(200, mapOf("day" to logs.size, "daily_progress" to logs.lastOrNull(), "streak_day" to streak, "goaled_day" to logs.count { it["reached_goal"] == true },
                    "today_actual_steps" to (steps[today] ?: 0.0).toInt(), "total_steps" to steps.values.sum().toInt(),
                    "stamps" to mapOf("total_collected" to collected, "total_count" to mallStamps.size),
                    "gifts" to mapOf("total_redeemed" to if (user in mallGifts) 1 else 0, "total_count" to 1, "is_eligible" to (collected == mallStamps.size),
                        "code" to mallGifts[user]?.let { mallGiftCode }, "note" to null, "redeemed_at" to mallGifts[user]?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)),
                    "logs" to logs))
            }
            else -> null
        }
    }

    /** A quiz of a challenge: its questions, each (id, text, answers as (id, text, correct)). */
    data class SeedQuiz(val id: Int, val challengeId: Int, val name: String, val points: Int, val questions: List<Triple<Int, String, List<Triple<Int, String, Boolean>>>>)

    val quizzes = listOf(
        SeedQuiz(3701, 307, "Walking basics", 10, listOf(
            Triple(37011, "How many steps a day is a common goal?", listOf(Triple(370111, "10,000", true), Triple(370112, "500", false))),
            Triple(37012, "Which helps recovery after a long walk?", listOf(Triple(370121, "Stretching", true), Triple(370122, "Skipping water", false))))),
        SeedQuiz(3702, 307, "Hydration", 5, listOf(
            Triple(37021, "When should you drink water on a walk?", listOf(Triple(370211, "Before, during and after", true), Triple(370212, "Never", false))))),
    )

    /** (quiz id, user id) to when the quiz was started, and to the submitted answers (question id to answer id). */
    private val quizStarts: MutableMap<Pair<Int, Int>, ZonedDateTime> = Collections.synchronizedMap(LinkedHashMap())
    private val quizAnswers: MutableMap<Pair<Int, Int>, Pair<Map<Int, Int>, ZonedDateTime>> = Collections.synchronizedMap(LinkedHashMap())

    private fun quizJson(q: SeedQuiz) = mapOf("id" to q.id, "name" to q.name, "enable_points" to true,
        "start_at" to iso(challenges.first { it.id == q.challengeId }.start), "end_at" to iso(challenges.first { it.id == q.challengeId }.end), "show_score_fraction" to true, "show_score_percentage" to true,
        "reveal_and_explain_answer" to false, "questions" to q.questions.map { (id, text, answers) -> mapOf("id" to id, "content" to text, "type" to "main",
            "answers" to answers.map { (aid, a, ok) -> mapOf("id" to aid, "content" to a, "correct" to ok, "explanation" to null) }) })

    private fun quizRecord(q: SeedQuiz, userId: Int): Map<String, Any?>? {
        val (answers, at) = quizAnswers[q.id to userId] ?: return null
        val correct = q.questions.count { (qid, _, a) -> a.firstOrNull { it.third }?.first == answers[qid] }
        return mapOf("score_percentage" to 100f * correct / q.questions.size, "score_fraction" to mapOf("correct" to correct, "total" to q.questions.size),
            "total_point" to q.points * correct / q.questions.size, "start_at" to quizStarts[q.id to userId]?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            "end_at" to at.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), "quiz" to quizJson(q))
    }

    /** challenges/{id}/quizes (GET: available and done), quizes/history, quizes/{quiz}/start, quizes/{quiz}/submit (questionnaire). */
    private fun quiz(method: String, id: Int, rest: List<String>, body: String, session: Session?): MockResponse? {
        session ?: return unauthorized()
        val c = challenges.firstOrNull { it.id == id && it.hasQuiz } ?: return json(404, mapOf("errors" to "Challenge not found"))
        if (!hasJoined(c, session.userId)) return json(422, mapOf("errors" to "You have not joined this challenge"))
        val mine = quizzes.filter { it.challengeId == c.id }
        val history = mine.mapNotNull { quizRecord(it, session.userId) }
        val q = rest.firstOrNull()?.toIntOrNull()?.let { qid -> mine.firstOrNull { it.id == qid } ?: return json(404, mapOf("errors" to "Quiz not found")) }
        return when {
            method == "GET" && rest.isEmpty() -> json(200, mapOf("available_quiz" to mine.filter { (it.id to session.userId) !in quizAnswers }.map { quizJson(it) },
                "history" to history))
            method == "GET" && rest == listOf("history") -> json(200, history)
            method == "POST" && q != null && rest.getOrNull(1) == "start" -> {
                if ((q.id to session.userId) in quizAnswers) return json(422, mapOf("errors" to "You have already completed this quiz"))
                val at = quizStarts.getOrPut(q.id to session.userId) { ZonedDateTime.now() }
                json(200, mapOf("success" to true, "start_at" to at.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)))
            }
            method == "POST" && q != null && rest.getOrNull(1) == "submit" -> {
                val list = runCatching { com.google.gson.JsonParser.parseString(body).asJsonObject.getAsJsonArray("questionnaire") }.getOrNull()
                    ?.takeIf { it.size() > 0 } ?: return json(422, mapOf("errors" to "questionnaire is required"))
                if ((q.id to session.userId) !in quizStarts) return json(422, mapOf("errors" to "The quiz has not been started"))
                val answers = list.map { it.asJsonObject }.associate { it.get("question_id").asInt to it.get("answer_id").asInt }
                quizAnswers.putIfAbsent(q.id to session.userId, answers to ZonedDateTime.now())
                json(200, mapOf("is_quiz_completed" to true, "user_quiz" to quizRecord(q, session.userId)))
            }
            else -> null
        }
    }

    /** POST challenges/{id}?type=free (or challenges/{id}/join): joins a public challenge; a private one wants its code. */
    private fun joinFree(id: Int, type: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val c = challenges.firstOrNull { it.id == id } ?: return json(404, mapOf("errors" to "Challenge not found"))
        if (type == null) return json(422, mapOf("errors" to "type is required"))
        if (c.joinCode != null) return json(422, mapOf("errors" to "This challenge needs a join code"))
        if (c.entries.any { it.price > 0.0 }) return json(422, mapOf("errors" to "Choose an entry to join this challenge"))
        if (joinType(c, session.userId) != null) return json(422, mapOf("errors" to "You have already joined this challenge"))
        joins[c.id to session.userId] = "free"
        return details(c, session.userId)
    }

    /** An entry the user may still take: any before joining or while unpaid, a paid one over a free join, none once paid. */
    private fun upgradable(c: SeedChallenge, entry: SeedEntry, userId: Int) = when (joinType(c, userId)) {
        null, "pending_payment" -> true
        "free", "join_code" -> entry.price > 0.0
        else -> false
    }

    /**
     * POST challenges/{id}/join?payment_option_id=&amount=&currency= (v2): a free entry joins at once; a paid one leaves the
     * join unpaid and answers the payment order that the gateway is to collect.
     */
    private fun joinEntry(id: Int, optionId: Int?, amount: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val c = challenges.firstOrNull { it.id == id } ?: return json(404, mapOf("errors" to "Challenge not found"))
        val entry = c.entries.firstOrNull { it.id == optionId } ?: return json(404, mapOf("errors" to "Payment option not found"))
        if (amount?.toDoubleOrNull() != entry.price) return json(422, mapOf("errors" to "payment info mismatch"))
        if (!upgradable(c, entry, session.userId)) return json(422, mapOf("errors" to "You have already joined this challenge"))
        val meta = mapOf("current_date" to ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), "product_name" to c.name,
            "product_description" to entry.name)
        if (entry.price == 0.0) {
            joins[c.id to session.userId] = "free"
            return json(200, mapOf("metadata" to meta + mapOf("join_type" to "free", "status" to "joined"), "payment_order" to null))
        }
        joins.putIfAbsent(c.id to session.userId, "pending_payment")
        val cents = Math.round(entry.price * 100).toDouble()
        return json(200, mapOf("metadata" to meta + mapOf("join_type" to joinType(c, session.userId), "status" to "pending_payment",
            "is_tokenisation" to false, "razorpay_key_id" to "rzp_test_standin"),
            "payment_order" to mapOf("id" to "order_C${c.id}U${session.userId}E${entry.id}", "entity" to "order", "amount" to cents, "amount_due" to cents,
                "amount_paid" to 0.0, "attempts" to 0, "currency" to "MYR", "status" to "created", "receipt" to "C${c.id}-U${session.userId}",
                "notes" to mapOf("ref_no" to "C${c.id}-U${session.userId}", "remark" to entry.name))))
    }

    /** GET challenges/by_code?join_code=: the private challenge of that code. */
    private fun byCode(code: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val c = challenges.firstOrNull { it.joinCode != null && it.joinCode.equals(code?.trim(), ignoreCase = true) }
            ?: return json(404, mapOf("errors" to "Invalid join code"))
        return details(c, session.userId)
    }

    /** POST join_campaigns (form: code): joins the private challenge of that code. */
    private fun joinByCode(code: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        if (code.isNullOrBlank()) return json(422, mapOf("errors" to "code is required"))
        val c = challenges.firstOrNull { it.joinCode != null && it.joinCode.equals(code.trim(), ignoreCase = true) }
            ?: return json(404, mapOf("errors" to "Invalid join code"))
        joins.putIfAbsent(c.id to session.userId, "join_code")
        return details(c, session.userId)
    }

    private fun form(body: String): Map<String, String> = body.split("&").filter { "=" in it }.associate {
        val (k, v) = it.split("=", limit = 2)
        java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
    }

    /** GET users/challenges?type=ongoing|ended: the user's joined challenges. */
    private fun userChallenges(type: String?, activity: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val today = LocalDate.now()
        val mine = challenges.filter { hasJoined(it, session.userId) && (activity == null || it.activityType == activity) }
            .filter { if (type == "ended") !it.end.isAfter(today) else it.end.isAfter(today) }
            .map { challengeJson(it, session.userId) }
        return json(200, mapOf("metadata" to mapOf("current_page" to 1, "per_page" to mine.size, "total_pages" to 1), "challenges" to mine))
    }

    /** GET users/achievements?activity=: the user's joined challenges of that activity, best rank, and medals of those ended at the goal. */
    private fun userAchievements(activity: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val mine = challenges.filter { hasJoined(it, session.userId) && (activity == null || it.activityType == activity) }
            .map { it to challengeJson(it, session.userId) }
        val medals = mine.filter { (c, json) -> !c.end.isAfter(LocalDate.now()) && (json["total_steps"] as Int? ?: 0) >= c.goal }
            .map { (c, json) -> mapOf("id" to c.id, "name" to c.name, "challenge" to json, "score" to json["total_steps"], "rank" to json["my_rank"],
                "achieved" to true, "activity_type" to c.activityType) }
        return json(200, mapOf("challenge_count" to mine.size, "best_rank" to mine.mapNotNull { it.second["my_rank"] as Int? }.minOrNull(),
            "medals" to medals, "metadata" to mapOf("current_page" to 1, "per_page" to medals.size, "total_pages" to 1)))
    }

    /** Steps of each user of the employer [employerIds] in the month of [day], highest first. */
    private fun monthTotals(employerIds: List<Int>, day: LocalDate) = backend.users.filter { u -> u.employerIds.any { it in employerIds } }
        .map { u -> u to backend.routes<ActivityHealthRoutes>().daySteps(u.id).filterKeys { it.year == day.year && it.month == day.month }.values.sum() }
        .sortedByDescending { it.second }

    /** GET leaderboard?date=: the employer's users ranked by their steps in that month. */
    private fun leaderboard(date: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val day = date?.let { d -> runCatching { LocalDate.parse(d.take(10)) }.getOrNull() ?: runCatching { LocalDate.parse("$d-01") }.getOrNull() }
            ?: return json(422, mapOf("errors" to "date is required"))
        val ranked = monthTotals(user(session).employerIds, day).mapIndexed { i, (u, steps) ->
            mapOf("rank" to "${i + 1}", "total_points" to "%.0f".format(steps), "employee_id" to "E%05d".format(u.id),
                "name" to "${u.firstName} ${u.lastName}", "avatar" to null) to u.id
        }
        return json(200, mapOf("current_ranking" to ranked.firstOrNull { it.second == session.userId }?.first,
            "top_in_leaderboard" to ranked.take(10).map { it.first }))
    }

    /** Award tiers by the month's average daily steps. */
    private val tiers = listOf(12_500 to "platinum", 10_000 to "gold", 7_500 to "silver", 5_000 to "bronze")

    /** GET rewards/achievement?month=&year=: the user's average daily steps that month and its tier. */
    private fun achievement(month: String?, year: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val m = month?.toIntOrNull()?.takeIf { it in 1..12 }
        val y = year?.toIntOrNull()
        if (m == null || y == null) return json(422, mapOf("errors" to "month and year are required"))
        val days = backend.routes<ActivityHealthRoutes>().daySteps(session.userId).filterKeys { it.year == y && it.monthValue == m }
        val average = if (days.isEmpty()) 0 else (days.values.sum() / days.size).toInt()
        val tier = tiers.firstOrNull { average >= it.first }
        return json(200, mapOf("id" to y * 100 + m, "month" to "%d-%02d".format(y, m), "total_point" to average,
            "award" to tier?.let { mapOf("value" to it.first, "name" to it.second) }, "created_at" to null))
    }

    /** A seeded health carnival: open from [startDaysAgo] days before today for [days] days. */
    data class SeedCarnival(val id: Int, val name: String, val startDaysAgo: Long, val days: Long) {
        val start: LocalDate get() = LocalDate.now().minusDays(startDaysAgo)
        val end: LocalDate get() = start.plusDays(days)
        val ongoing: Boolean get() = !LocalDate.now().isBefore(start) && LocalDate.now().isBefore(end)
    }

    /** A booth's stamp (by the slug of its QR) or, with [giftCode], the carnival's gift for [minStamps] stamps. */
    data class SeedStamp(val id: Int, val carnivalId: Int, val name: String, val slug: String, val giftCode: String? = null, val minStamps: Int? = null)

    private val carnivals = listOf(
        SeedCarnival(401, "Lantedor Health Carnival", startDaysAgo = 1, days = 3),
        SeedCarnival(402, "Spring Wellness Fair", startDaysAgo = 60, days = 2),
    )
    private val stamps = listOf(
        SeedStamp(4101, 401, "Blood pressure check", "bp-check"),
        SeedStamp(4102, 401, "Eye screening", "eye-screening"),
        SeedStamp(4103, 401, "Fitness test", "fitness-test"),
        SeedStamp(4109, 401, "Carnival goodie bag", "goodie-bag", giftCode = "GIFT2026", minStamps = 2),
        SeedStamp(4201, 402, "Posture check", "posture-check"),
    )

    /** (user id, slug) of the stamps collected and gifts redeemed. */
    private val stamped: MutableSet<Pair<Int, String>> = Collections.synchronizedSet(LinkedHashSet())

    private fun carnivalJson(c: SeedCarnival) = mapOf("id" to c.id, "name" to c.name, "main_image" to null, "banner" to null,
        "start_date" to iso(c.start), "end_date" to iso(c.end))

    private fun stampJson(st: SeedStamp, userId: Int) = mapOf("id" to st.id, "image" to "${backend.v1Url}health_carnivals/stamps/${st.slug}.png", "slug" to st.slug, "name" to st.name,
        "has_stamped" to ((userId to st.slug) in stamped), "is_gift" to (st.giftCode != null), "min_stamps" to st.minStamps,
        "health_carnival_id" to st.carnivalId)

    private fun stampCount(carnivalId: Int, userId: Int) = stamps.count { it.carnivalId == carnivalId && it.giftCode == null && (userId to it.slug) in stamped }

    /** GET health_carnivals?list_type=ongoing|ended. */
    private fun carnivalList(type: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val list = carnivals.filter { type == null || (type == "ongoing") == it.ongoing }.map { carnivalJson(it) }
        return json(200, mapOf("metadata" to mapOf("current_page" to 1, "per_page" to 50, "total_pages" to 1), "health_carnivals" to list))
    }

    private fun carnival(id: Int, session: Session?): MockResponse {
        session ?: return unauthorized()
        val c = carnivals.firstOrNull { it.id == id } ?: return json(404, mapOf("errors" to "Health carnival not found"))
        return json(200, carnivalJson(c))
    }

    /** GET health_carnivals/stamps?health_carnival_id=: the carnival's stamps, marked as the user collected them. */
    private fun carnivalStamps(id: Int?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val c = carnivals.firstOrNull { it.id == id } ?: return json(404, mapOf("errors" to "Health carnival not found"))
        return json(200, mapOf("total_stamped" to stampCount(c.id, session.userId),
            "stamps" to stamps.filter { it.carnivalId == c.id }.map { stampJson(it, session.userId) }))
    }

    /** POST health_carnivals/collect_stamp?slug=: the booth's stamp, while its carnival is open. */
    private fun collectStamp(slug: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val st = stamps.firstOrNull { it.slug == slug && it.giftCode == null } ?: return json(404, mapOf("errors" to "Stamp not found"))
        if (carnivals.first { it.id == st.carnivalId }.ongoing.not()) return json(422, mapOf("errors" to "This health carnival is not open"))
        if (!stamped.add(session.userId to st.slug)) return json(422, mapOf("errors" to "You have already collected this stamp"))
        return json(200, stampJson(st, session.userId))
    }

    /** POST health_carnivals/redeem_gift?code=&slug=: the gift, for the booth's code once enough stamps are collected. */
    private fun redeemGift(code: String?, slug: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val gift = stamps.firstOrNull { it.slug == slug && it.giftCode != null } ?: return json(404, mapOf("errors" to "Gift not found"))
        if (!gift.giftCode.equals(code?.trim(), ignoreCase = true)) return json(422, mapOf("errors" to "Invalid redemption code"))
        if (stampCount(gift.carnivalId, session.userId) < (gift.minStamps ?: 0)) return json(422, mapOf("errors" to "Not enough stamps collected"))
        if (!stamped.add(session.userId to gift.slug)) return json(422, mapOf("errors" to "Gift already redeemed"))
        return json(200, stampJson(gift, session.userId))
    }

    /** The around-the-world challenge and its countries (id, name, continent, steps to cross). */
    private val atwChallengeId = 501
    private val atwCountries = listOf(
        Triple(601, "Malaysia", "asia") to 60_000, Triple(602, "Japan", "asia") to 90_000,
        Triple(603, "Kenya", "africa") to 80_000, Triple(604, "France", "europe") to 75_000,
    )
    /** Players who joined (user id), and the teams formed: id to (name, country id, member user ids, the leader first). */
    val atwPlayers: MutableSet<Int> = Collections.synchronizedSet(LinkedHashSet(setOf(102)))
    val atwTeams: MutableMap<Int, Triple<String, Int, MutableList<Int>>> =
        Collections.synchronizedMap(LinkedHashMap(mapOf(90 to Triple("Trail Blazers", 602, mutableListOf(102)))))
    private val atwTeamSize = 5

    private fun atwTeamOf(userId: Int) = atwTeams.entries.firstOrNull { userId in it.value.third }

    /** Steps a player walked since the challenge began (the last 30 days). */
    private fun atwSteps(userId: Int) = backend.routes<ActivityHealthRoutes>().daySteps(userId)
        .filterKeys { it.isAfter(LocalDate.now().minusDays(30)) }.values.sum().toInt()

    private fun atwCountryJson(c: Pair<Triple<Int, String, String>, Int>) = mapOf(
        "id" to c.first.first, "challenge_country_id" to c.first.first, "name" to c.first.second, "continent" to c.first.third,
        "battle_royale_joined" to false, "battle_royale_ruler" to "none", "checkpoints_count" to 1, "country_status" to "available",
        "facts" to "${c.first.second}: ${c.second} steps to cross", "maps" to listOf(mapOf("id" to c.first.first + 100, "name" to c.first.second, "image_url" to null)),
        "notes" to "", "points_count" to 0,
        "steps_count" to c.second,
    )

    private fun atw(method: String, rest: List<String>, query: Map<String, String?>, body: String, session: Session?): MockResponse {
        session ?: return unauthorized()
        val user = session.userId
        val path = rest.joinToString("/")
        val joined = user in atwPlayers
        val team = atwTeamOf(user)
        return when {
            method == "GET" && path == "challenges" -> json(200, mapOf("challenges" to listOf(mapOf(
                "id" to atwChallengeId, "joined" to joined, "team_size" to atwTeamSize, "challenge_battle_cooldown" to 24,
                "challenge_battle_points" to 100, "challenge_battle_size" to 4, "employer_id" to 7, "employer_type" to "Employer",
                "end_date" to LocalDate.now().plusDays(60).toString(), "sos_interval" to 6, "sub_companies" to emptyList<Any>()))))
            method == "POST" && path == "players" -> {
                if (query["challenge_id"]?.toIntOrNull() != atwChallengeId) json(404, mapOf("errors" to "Challenge not found"))
                else if (!atwPlayers.add(user)) json(422, mapOf("errors" to "You have already joined this challenge"))
                else json(200, mapOf("id" to user, "current_mode" to "solo", "status" to "joined", "challenge_id" to atwChallengeId))
            }
            !joined -> json(422, mapOf("errors" to "You have not joined the challenge"))
            method == "GET" && path == "journey" -> {
                val country = team?.let { t -> atwCountries.first { it.first.first == t.value.second } }
                json(200, mapOf("player_id" to user, "player_name" to backend.users.first { it.id == user }.let { "${it.firstName} ${it.lastName}" },
                    "mode" to if (team != null) "team" else "solo", "points" to atwSteps(user) / 100, "is_leader" to (team?.value?.third?.firstOrNull() == user),
                    "team_id" to (team?.key ?: 0), "team_member_id" to if (team != null) user else 0, "profile_picture_url" to null,
                    "country" to country?.let { atwCountryJson(it) }, "checkpoint" to null, "battle_royale" to null))
            }
            method == "GET" && path == "notifications/unread" -> json(200, mapOf("unread_notifications" to emptyList<Any>(), "unread_notifications_count" to 0))
            method == "GET" && path == "countries" -> json(200, mapOf("countries" to atwCountries
                .filter { c -> query["continent"].let { it == null || it == c.first.third } }.map { atwCountryJson(it) }))
            method == "GET" && rest.size == 2 && rest[0] == "countries" ->
                atwCountries.firstOrNull { it.first.first == rest[1].toIntOrNull() }?.let { json(200, atwCountryJson(it)) }
                    ?: json(404, mapOf("errors" to "Country not found"))
            // Each seeded country has one map (id: the country's + 100) with one checkpoint on it, still locked.
            method == "GET" && path == "checkpoints" -> atwCountries.firstOrNull { it.first.first == query["country_id"]?.toIntOrNull() }
                ?.let { c -> json(200, mapOf("checkpoints" to listOf(mapOf("id" to c.first.first + 200, "country_map_id" to c.first.first + 100,
                    "challenge_country_id" to c.first.first, "enrolment_status" to "locked", "enrolment_type" to "visit", "name" to "${c.first.second} Old Town",
                    "facts" to "The old town of ${c.first.second}", "goal" to 5000, "points" to 50, "label_side" to "left", "occupied_by" to null,
                    "x_axis" to 50.0, "y_axis" to 50.0)))) } ?: json(404, mapOf("errors" to "Country not found"))
            // No one has entered a country's battle royale (none is kept): it is open and has no ruler.
            method == "GET" && path == "battle_royales" -> atwCountries.firstOrNull { it.first.first == query["country_id"]?.toIntOrNull() }
                ?.let { json(200, mapOf("metadata" to mapOf("enabled" to true, "ruled_by" to "none"))) } ?: json(404, mapOf("errors" to "Country not found"))
            // The passport: each country with its checkpoint's stamp (not collected); the player's own country (the team's, or
            // the first for one who plays solo) is visited, from today at 08:00 UTC.
            method == "GET" && path == "passport" -> json(200, mapOf("metadata" to mapOf("current_page" to 1, "per_page" to atwCountries.size, "total_pages" to 1),
                "countries" to atwCountries.map { c -> (c.first.first == (team?.value?.second ?: atwCountries.first().first.first)).let { here -> mapOf(
                    "id" to c.first.first, "name" to c.first.second, "flag" to "${backend.v1Url}atw/flags/${c.first.first}.png", "achieved" to here,
                    "points" to if (here) 100 else 0, "visited_at" to if (here) "${LocalDate.now()}T08:00:00.000" else null,
                    "stamps" to listOf(mapOf("id" to c.first.first + 200, "name" to "${c.first.second} Old Town", "achieved" to false, "achievement_count" to 0,
                        "goal" to 5000, "points" to 50, "stamp" to "${backend.v1Url}atw/flags/${c.first.first}.png", "visited_at" to null))) } }))
            method == "GET" && path == "teams" -> team?.let { atwTeamJson(it.key, user) } ?: json(404, mapOf("errors" to "You have no team", "code" to 2))
            method == "POST" && path == "teams" -> {
                val req = runCatching { com.google.gson.JsonParser.parseString(body).asJsonObject }.getOrNull()
                val name = req?.get("name")?.takeUnless { it.isJsonNull }?.asString?.trim()
                val countryId = req?.get("challenge_country_id")?.takeUnless { it.isJsonNull }?.asInt
                when {
                    name.isNullOrEmpty() || countryId == null -> json(422, mapOf("errors" to "name and challenge_country_id are required"))
                    atwCountries.none { it.first.first == countryId } -> json(404, mapOf("errors" to "Country not found"))
                    team != null -> json(422, mapOf("errors" to "You are already in a team"))
                    else -> {
                        val teamId = recordIds.incrementAndGet()
                        atwTeams[teamId] = Triple(name, countryId, mutableListOf(user))
                        json(200, mapOf("id" to teamId, "name" to name, "invitation_code" to "ATW$teamId",
                            "current_country" to atwCountries.first { it.first.first == countryId }.let { mapOf("id" to countryId, "name" to it.first.second) }))
                    }
                }
            }
            method == "GET" && rest.size == 2 && rest[0] == "teams" ->
                rest[1].toIntOrNull()?.takeIf { it in atwTeams }?.let { atwTeamJson(it, user) } ?: json(404, mapOf("errors" to "Team not found"))
            // A team's invitation code is ATW and its id.
            method == "GET" && path == "invitations/search" -> atwTeams.keys.firstOrNull { "ATW$it".equals(query["code"]?.trim(), ignoreCase = true) }
                ?.let { json(200, mapOf("invitable_id" to it, "invitable_type" to "Team")) } ?: json(404, mapOf("errors" to "Invalid invitation code"))
            method == "POST" && rest.size == 3 && rest[0] == "teams" && rest[2] == "team_members" -> {
                val joining = rest[1].toIntOrNull()?.let { atwTeams[it] }
                when {
                    joining == null -> json(404, mapOf("errors" to "Team not found"))
                    team != null -> json(422, mapOf("errors" to "You are already in a team"))
                    joining.third.size >= atwTeamSize -> json(422, mapOf("errors" to "This team is full"))
                    else -> {
                        joining.third += user
                        json(200, mapOf("status" to "joined", "team_id" to rest[1].toInt()))
                    }
                }
            }
            else -> null
        } ?: json(404, mapOf("errors" to "not served by the stand-in: $method atw/$path"))
    }

    private fun atwTeamJson(teamId: Int, userId: Int): MockResponse {
        val (name, countryId, members) = atwTeams.getValue(teamId)
        val steps = members.map { atwSteps(it) }
        val bySteps = members.sortedByDescending { atwSteps(it) }
        val country = atwCountries.first { it.first.first == countryId }
        return json(200, mapOf("id" to teamId, "name" to name, "invitation_code" to "ATW$teamId", "leader_id" to members.first(),
            "is_leader" to (members.first() == userId), "total_steps" to steps.sum(), "average_steps" to steps.sum() / members.size,
            "total_points" to steps.sum() / 100, "battle_royale" to null,
            "current_country" to mapOf("id" to countryId, "name" to country.first.second, "goal" to country.second, "score" to steps.sum()),
            "members" to members.mapIndexed { i, m -> backend.users.first { it.id == m }.let { u ->
                mapOf("id" to m, "name" to "${u.firstName} ${u.lastName}", "points" to steps[i] / 100, "score" to steps[i], "rank" to bySteps.indexOf(m) + 1, "profile_picture_url" to null) } }))
    }
}
