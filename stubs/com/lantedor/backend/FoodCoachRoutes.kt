// Stand-in backend, food and coach: premium plus, meals, their photos' recognition and their comments, recipes, restaurants (and the food-log challenge 311 whose add-meal screen lists them), the Ask Abe and Aini
// assistants, moods and their monthly stats, stress assessments (DASS-21).
// One route table of StandInBackend: answers the paths of its area, null for the others.
package com.lantedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lantedor.backend.StandInBackend.Request
import com.lantedor.backend.StandInBackend.Seed
import com.lantedor.backend.StandInBackend.SeedUser
import com.lantedor.backend.StandInBackend.Session
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import okhttp3.mockwebserver.MockResponse

class FoodCoachRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        return when {
            method == "GET" && parts.size == 3 && parts[0] == "emotions" && parts[2] == "icon.png" -> emotionIcon(parts[1])
            session == null -> null
            method == "GET" && path == "premium_plus" -> premiumPlus(session)
            method == "POST" && path == "meals" -> addMeal(session, body)
            method == "POST" && path == "meals/analyze" -> analyzeMeal(body)
            method == "GET" && path == "meals/by_date" -> mealsByDate(session, query["date"])
            method == "GET" && path == "meals/activity/month" -> mealsByMonth(session, query["year"]?.toIntOrNull(), query["month"]?.toIntOrNull())
            method == "GET" && path == "meals/calorie/day" -> json(200, mapOf("calorie" to 0))
            method == "GET" && path == "meals/water_intake" -> waterIntake(session, query["date"])
            method == "PUT" && path == "meals/water_intake" -> {
                val date = query["date"] ?: return json(422, mapOf("error" to "date missing"))
                water[session.userId to date] = query["serving_size"]?.toIntOrNull()?.coerceAtLeast(0) ?: return json(422, mapOf("error" to "serving_size missing"))
                waterIntake(session, date)
            }
            method == "GET" && path == "food_log_banners" -> json(200, banners)
            parts.size == 2 && parts[0] == "meals" && method == "GET" && parts[1].toIntOrNull() != null ->
                ownMeal(session, parts[1])?.let { json(200, mapOf("meal" to it)) } ?: json(404, mapOf("error" to "no meal ${parts[1]}"))
            parts.size >= 3 && parts[0] == "meals" && parts[2] == "meal_comments" -> comments(session, method, parts, body)
            method == "GET" && path == "food_log_recipes" -> recipes(session, query)
            parts.size == 3 && parts[0] == "food_log_recipes" && parts[2] in setOf("favorite", "unfavorite") -> favourite(session, parts[1], parts[2] == "favorite")
            method == "GET" && path == "restaurants" -> restaurants(query)
            parts.getOrNull(0) == "challenges" && parts.getOrNull(1) == foodChallengeId.toString() -> foodChallenge(session, method, parts, body)
            method == "GET" && path == "meals/food_list" -> foodList(query)
            method == "GET" && path == "ask_abes" -> json(200, mapOf("initial_message" to "Hi ${user(session).firstName}, I'm Abe. Ask me anything about your health.",
                "suggestion_questions" to listOf("How many steps should I walk a day?", "What is a healthy breakfast?")))
            method == "POST" && path == "ask_abes/chat" -> askAbe(body)
            method == "GET" && path == "emotions" -> json(200, mapOf("emotions" to emotions))
            method == "POST" && path == "moods" -> addMood(session, body)
            method == "GET" && path == "moods" -> moodsPage(session, query)
            method == "GET" && path == "moods/stats" -> moodStats(session, query["year"]?.toIntOrNull(), query["month"]?.toIntOrNull())
            parts.size == 2 && parts[0] == "moods" && method == "GET" ->
                moods.firstOrNull { it.first == session.userId && it.second["id"].toString() == parts[1] }?.let { json(200, it.second) }
                    ?: json(404, mapOf("error" to "no mood ${parts[1]}"))
            method == "GET" && path == "stress_assessments" -> assessments(session, query["assessment_type"])
            method == "POST" && path == "stress_assessments" -> addAssessment(session, body)
            method == "GET" && path == "chat_sessions/health_coach_info" -> coachInfo(session, nutrition = true)
            method == "GET" && path == "chat_sessions/mental_health_coach_info" -> coachInfo(session, nutrition = false)
            method == "GET" && parts.size == 2 && parts[0] == "doctor_chat_infos" -> coaches.firstOrNull { it.first.toString() == parts[1] }?.let { coachJson(it) }
            method == "GET" && path == "slots" -> coaches.firstOrNull { 700 + it.first % 100 == query["location"]?.toIntOrNull() }?.let { coachSlots(it, query["date"]) }
            method == "POST" && path == "doctors/video_sessions/premium_plus" -> bookCoach(session, query)
            method == "GET" && path == "ainis" -> json(200, aini(session.userId))
            method == "POST" && path == "ainis/chat" -> ainiChat(session, body)
            else -> null
        }
    }
    // Meals, health data entries and moods as each user sent them (userId to record).
    private val meals = Collections.synchronizedList(ArrayList<Pair<Int, Map<String, Any?>>>())
    /** Each emotion's icon is a square of its own colour, served at its URL. */
    private val emotionColours = listOf(0xFFFFC107, 0xFF4CAF50, 0xFF2196F3, 0xFFFF9800, 0xFF9C27B0, 0xFF795548).map { it.toInt() }
    private val emotions by lazy { listOf("Happy", "Calm", "Sad", "Stress", "Excited", "Angry").mapIndexed { i, name ->
        mapOf("id" to i + 1, "name" to name, "icon" to "${backend.v1Url}emotions/${i + 1}/icon.png", "image" to null, "questionnaires" to listOf(
            mapOf("id" to 7, "question_type" to "text", "question" to "What made you feel this way?", "optional" to true, "questionnaire_options" to emptyList<Any>()),
        ))
    } }

    /** GET emotions/{id}/icon.png: the emotion's icon as a PNG; an unknown emotion is not found. */
    private fun emotionIcon(id: String): MockResponse {
        val colour = emotions.indexOfFirst { it["id"].toString() == id }.takeIf { it >= 0 }?.let { emotionColours[it] }
            ?: return json(404, mapOf("error" to "no emotion $id"))
        val image = java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_ARGB)
        for (x in 0 until 48) for (y in 0 until 48) image.setRGB(x, y, colour)
        return png(image)
    }
    private val moods = Collections.synchronizedList(ArrayList<Pair<Int, Map<String, Any?>>>())
    private val water = Collections.synchronizedMap(HashMap<Pair<Int, String>, Int>())
    private val mealComments = Collections.synchronizedMap(HashMap<Int, MutableList<Map<String, Any?>>>())
    private val favourites = Collections.synchronizedSet(HashSet<Pair<Int, Int>>())
    private val assessmentsSent = Collections.synchronizedList(ArrayList<Pair<Int, Map<String, Any?>>>())

    /** Premium plus: the packages on sale; the membership is active for the users of a premium employer (the employer pays). */
    private fun premiumPlus(session: Session): MockResponse {
        val employerPays = seed.employers.any { it.id in user(session).employerIds && it.premium }
        return json(200, mapOf(
            "packages" to listOf(
                mapOf("name" to "three_months", "title" to "3 months", "cost" to 149.0f, "video_credit_remaining" to 2, "mental_video_credit_remaining" to 2, "has_promo" to false),
                mapOf("name" to "seven_days", "title" to "7-day trial", "cost" to 0f, "video_credit_remaining" to 1, "mental_video_credit_remaining" to 1, "has_promo" to false),
            ),
            "membership" to if (!employerPays) null else mapOf(
                "package" to "three_months", "activated_at" to "2026-12-01T00:00:00.000+08:00", "expired_at" to "2027-03-01T00:00:00.000+08:00",
                "trial_used" to false, "video_credit_remaining" to creditLeft(session, nutrition = true),
                "mental_video_credit_remaining" to creditLeft(session, nutrition = false), "status" to "active", "nric" to null,
            ),
        ))
    }
    /** The video sessions left of the user's membership (two each) with a coach of that kind: less those booked. */
    private fun creditLeft(session: Session, nutrition: Boolean) =
        2 - coachBookings.count { it.first == session.userId && it.second["is_nutrition_session"] == nutrition }
    /** The health coaches (id, name, nutrition); each has one practice location, 700 + id % 100, for its video sessions. */
    private val coaches = listOf(Triple(901, "Aisyah Karim", true), Triple(902, "Ravi Menon", false))
    private fun coachJson(c: Triple<Int, String, Boolean>) = json(200, mapOf("id" to c.first, "title" to "Coach", "name" to c.second,
        "first_name" to c.second.substringBefore(' '), "last_name" to c.second.substringAfter(' '), "video_enabled" to true, "chat_enabled" to true,
        "chat_duration" to "30 minutes", "chat_terms" to "Coach terms", "chat_reviews" to emptyList<Any>(), "chat_reviews_count" to 0,
        "chat_price" to mapOf("price" to 0.0, "video_price" to 0.0, "currency" to "MYR", "practice_location_id" to 700 + c.first % 100)))
    /** Half-hour video slots of a coach from 10:00 to 12:00 on the day, less those booked. */
    private fun coachSlots(c: Triple<Int, String, Boolean>, date: String?): MockResponse {
        val day = runCatching { java.time.LocalDate.parse(date.orEmpty(), if ('-' in date.orEmpty()) java.time.format.DateTimeFormatter.ISO_LOCAL_DATE else java.time.format.DateTimeFormatter.BASIC_ISO_DATE) }
            .getOrNull() ?: return json(422, mapOf("error" to "date is required"))
        val taken = synchronized(coachBookings) { coachBookings.filter { it.second["coach"] == c.first }.map { it.second["time"] } }
        return json(200, (0 until 4).map { java.time.ZonedDateTime.of(day.atTime(10, 0), java.time.ZoneId.systemDefault()).plusMinutes(30L * it) }
            .filter { it.toEpochSecond() !in taken }
            .mapIndexed { i, t -> mapOf("rule" to i + 1, "start_time" to t.toString(), "end_time" to t.plusMinutes(30).toString(),
                "start" to t.toEpochSecond(), "end" to t.plusMinutes(30).toEpochSecond(), "offset" to t.offset.totalSeconds * 1000L) })
    }
    /** The user's chat session with a coach (the user's id, so one per user and coach). */
    private fun coachSession(session: Session, c: Triple<Int, String, Boolean>): Map<String, Any?> {
        val booked = coachBookings.lastOrNull { it.first == session.userId && it.second["coach"] == c.first }?.second
        return mapOf("id" to session.userId * 10 + c.first % 10, "twilio_sid" to "CHC${session.userId}${c.first}", "open_session" to true, "is_nutrition_session" to c.third,
            "payment" to mapOf("id" to session.userId, "payee" to mapOf("id" to c.first, "name_with_title" to "Coach ${c.second}")),
            "is_premium_plus" to seed.employers.any { it.id in user(session).employerIds && it.premium },
            "mental_video_credit_remaining" to creditLeft(session, c.third),
            "video_session" to booked?.let { mapOf("id" to it["id"], "start_time" to it["time"], "end_time" to it["endtime"]) })
    }
    /** POST doctors/video_sessions/premium_plus?chat_session_id&start_time&end_time: books a free slot of the session's coach. */
    private fun bookCoach(session: Session, query: Map<String, String?>): MockResponse {
        val c = coaches.firstOrNull { session.userId * 10 + it.first % 10 == query["chat_session_id"]?.toIntOrNull() }
            ?: return json(404, mapOf("errors" to listOf("Chat session not found")))
        val start = query["start_time"]?.toLongOrNull()?.takeIf { it > 0 } ?: return json(422, mapOf("errors" to listOf("Please choose a time slot")))
        if (coachBookings.any { it.second["coach"] == c.first && it.second["time"] == start }) return json(422, mapOf("errors" to listOf("This slot is taken")))
        val appt = mapOf("id" to recordIds.incrementAndGet(), "coach" to c.first, "time" to start, "endtime" to (query["end_time"]?.toLongOrNull() ?: start + 1800),
            "status" to 1, "virtual" to true, "is_nutrition_session" to c.third, "doctor" to mapOf("id" to c.first, "name" to c.second))
        coachBookings += session.userId to appt
        return json(201, appt + mapOf("video_session" to mapOf("id" to appt["id"], "start_time" to start, "end_time" to appt["endtime"])))
    }
    /** The health coaches' chat info: the user's chat session with the coach (its video session, if one was booked) and the coach's greeting. */
    private fun coachInfo(session: Session, nutrition: Boolean): MockResponse {
        val booked = coachSession(session, coaches.first { it.third == nutrition })
        return json(200, mapOf("chat_session" to booked,
            "message" to if (nutrition) "Hi ${user(session).firstName}, I'm your nutrition coach. Book a video session to get started." else "Hi ${user(session).firstName}, talk to a mental health coach whenever you need."))
    }
    private val coachBookings = Collections.synchronizedList(ArrayList<Pair<Int, Map<String, Any?>>>())
    private val banners = listOf(mapOf("id" to 1, "name" to "Eat the rainbow", "image" to null, "priority" to 1, "url" to null))

    private fun ownMeal(session: Session, id: String) =
        meals.firstOrNull { it.first == session.userId && it.second["id"].toString() == id }?.let { mealJson(it.second) }
    private fun mealJson(meal: Map<String, Any?>) = meal - "on" + mapOf("date" to meal["on"], "comment_count" to (mealComments[meal["id"] as Int]?.size ?: 0))

    /** GET meals/activity/month: each day of the month that has meals, keyed "<month> <day>", with the count of its meals. */
    private fun mealsByMonth(session: Session, year: Int?, month: Int?): MockResponse {
        if (year == null || month == null) return json(422, mapOf("error" to "year and month are required"))
        val days = meals.filter { it.first == session.userId }.mapNotNull { runCatching { java.time.LocalDate.parse((it.second["on"] as String).take(10)) }.getOrNull() }
            .filter { it.year == year && it.monthValue == month }.groupingBy { it.dayOfMonth }.eachCount()
        return json(200, mapOf("metadata" to mapOf("month" to month, "year" to year),
            "result" to (1..java.time.YearMonth.of(year, month).lengthOfMonth()).associate { d -> "$month $d" to mapOf("green" to (days[d] ?: 0), "yellow" to 0, "red" to 0) }))
    }

    private fun waterIntake(session: Session, date: String?): MockResponse {
        date ?: return json(422, mapOf("error" to "date missing"))
        return json(200, mapOf("id" to null, "name" to "Water", "image" to "", "meal_type" to "water", "serving_size" to (water[session.userId to date] ?: 0).toString(),
            "serving_type" to "glass", "notes" to null, "traffic_light_status" to null))
    }

    /** Comments on the user's own meal: listed, added (context required), removed; the health coach answers the first one. */
    private fun comments(session: Session, method: String, parts: List<String>, body: String): MockResponse {
        val meal = ownMeal(session, parts[1]) ?: return json(404, mapOf("error" to "no meal ${parts[1]}"))
        val list = mealComments.getOrPut(meal["id"] as Int) { mutableListOf() }
        when {
            method == "POST" && parts.size == 3 -> {
                val text = body.split("&").map { it.split("=", limit = 2) }.firstOrNull { it[0] == "context" }?.getOrNull(1)
                    ?.let { java.net.URLDecoder.decode(it, "UTF-8") }?.takeIf { it.isNotBlank() }
                    ?: return json(422, mapOf("errors" to listOf("Comment can't be blank")))
                val u = user(session)
                list += mapOf("id" to recordIds.incrementAndGet(), "name" to "${u.firstName} ${u.lastName}", "role" to "user", "avatar" to null,
                    "body" to text, "created_at" to java.time.OffsetDateTime.now().toString(), "is_ai_powered" to false)
            }
            method == "DELETE" && parts.size == 4 -> if (!list.removeIf { it["id"].toString() == parts[3] && it["role"] == "user" })
                return json(404, mapOf("error" to "no comment ${parts[3]}"))
            method != "GET" || parts.size != 3 -> return json(404, mapOf("error" to "not served"))
        }
        return json(if (method == "POST") 201 else 200, mapOf("meal_comments" to list.toList(), "metadata" to mapOf("allow_create" to true)))
    }

    /** Recipes: (id, title, category, tool, level); the filter list gives each value's id. */
    private val recipeSeed = listOf(
        listOf(801, "Grilled Chicken Salad", "Lunch", "Oven", "Easy"), listOf(802, "Overnight Oats", "Breakfast", "No cook", "Easy"),
        listOf(803, "Steamed Fish with Ginger", "Dinner", "Steamer", "Medium"), listOf(804, "Vegetable Curry", "Dinner", "Stove", "Hard"),
    )
    private fun filterIds(column: Int) = recipeSeed.map { it[column] as String }.distinct().mapIndexed { i, v -> v to i + 1 }.toMap()

    /** GET food_log_recipes?type&by_category&by_tool&by_level&search&page&per_page. */
    private fun recipes(session: Session, query: Map<String, String?>): MockResponse {
        fun ids(key: String) = query[key]?.split(",")?.mapNotNull { it.trim().toIntOrNull() }?.toSet()
        val (cats, tools, levels) = Triple(ids("by_category"), ids("by_tool"), ids("by_level"))
        val found = recipeSeed.filter { r ->
            (cats == null || filterIds(2)[r[2]] in cats) && (tools == null || filterIds(3)[r[3]] in tools) && (levels == null || filterIds(4)[r[4]] in levels) &&
                (query["search"].isNullOrBlank() || (r[1] as String).contains(query["search"]!!, ignoreCase = true)) &&
                (query["type"] != "favorite" || (session.userId to r[0] as Int) in favourites)
        }
        val per = query["per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return json(200, mapOf(
            "results" to found.drop((page - 1) * per).take(per).map { r ->
                mapOf("id" to r[0], "title" to r[1], "description" to "A ${r[4].toString().lowercase()} ${r[2].toString().lowercase()} recipe", "serving" to "2",
                    "prep_time" to "20 min", "level" to r[4], "category" to r[2], "tool" to r[3], "primary_content" to "", "secondary_content" to "",
                    "is_published" to true, "is_favorited" to ((session.userId to r[0] as Int) in favourites), "image" to null)
            },
            "metadata" to mapOf("total_recipes" to found.size, "current_page" to page, "total_pages" to maxOf(1, (found.size + per - 1) / per),
                "filter_list" to mapOf("category" to filterIds(2), "tool" to filterIds(3), "level" to filterIds(4))),
        ))
    }

    private fun favourite(session: Session, id: String, on: Boolean): MockResponse {
        val recipe = recipeSeed.firstOrNull { it[0].toString() == id } ?: return json(404, mapOf("error" to "no recipe $id"))
        if (on) favourites += session.userId to recipe[0] as Int else favourites -= session.userId to recipe[0] as Int
        return json(200, mapOf("success" to true))
    }

    private val restaurantSeed = listOf(Triple(901, "Warung Sihat", "Kuala Lumpur"), Triple(902, "Green Bowl Cafe", "Petaling Jaya"), Triple(903, "Nasi Kandar Ali", "Penang"))
    private val foodSeed = listOf(Triple(951, "Nasi lemak", 644), Triple(952, "Roti canai", 301), Triple(953, "Chicken rice", 607), Triple(954, "Fruit salad", 120))

    /** A food-log challenge (the restaurant meals challenge) that every user is in, started three days ago. */
    private val foodChallengeId = 311
    /** The meals each user logged for the food-log challenge (user id to meal), latest last. */
    private val challengeMeals = Collections.synchronizedList(ArrayList<Pair<Int, Map<String, Any?>>>())
    private fun foodChallenge(session: Session, method: String, parts: List<String>, body: String): MockResponse? = when {
        method == "GET" && parts.size == 2 -> json(200, mapOf(
            "challenge" to mapOf("id" to foodChallengeId, "name" to "Healthy Plate Week", "activity_type" to "food_log_challenge", "challenge_type" to "solo",
                "start_date" to ZonedDateTime.now().minusDays(3).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                "end_date" to ZonedDateTime.now().plusDays(4).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), "has_joined" to true, "goal" to 7),
            "metadata" to mapOf("current_date" to ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), "user_status" to "joined", "join_type" to "free")))
        method == "GET" && parts.size == 3 && parts[2] == "meals" -> {
            val own = challengeMeals.filter { it.first == session.userId }.map { it.second }
            json(200, mapOf("metadata" to mapOf("meals_allow" to 7, "target_meals" to 7, "total_meals_uploaded" to own.size,
                "approved_meals" to own.count { it["status"] == "approved" }), "meals" to own))
        }
        method == "POST" && parts.size == 3 && parts[2] == "meals" -> addChallengeMeal(session, body)
        method == "GET" && parts.size == 4 && parts[2] == "meals" ->
            challengeMeals.firstOrNull { it.first == session.userId && it.second["id"].toString() == parts[3] }?.let { json(200, it.second) }
                ?: json(404, mapOf("error" to "no meal ${parts[3]}"))
        else -> null
    }

    /**
     * Multipart POST challenges/311/meals: a meal from one of the restaurants; one with its name, date, photo and receipt
     * has what a reviewer checks, so the stand-in (which has no reviewer) approves it.
     */
    private fun addChallengeMeal(session: Session, body: String): MockResponse {
        val parts = textParts(body)
        val restaurant = restaurantSeed.firstOrNull { it.first.toString() == parts["restaurant_id"] } ?: return json(404, mapOf("errors" to listOf("Restaurant not found")))
        if (parts["name"].isNullOrBlank() || parts["date"].isNullOrBlank() || "image" !in parts || "receipt" !in parts)
            return json(422, mapOf("errors" to listOf("Name, date, photo and receipt can't be blank")))
        val food = foodSeed.firstOrNull { it.first.toString() == parts["food_id"] }
        val meal = mapOf(
            "id" to recordIds.incrementAndGet(), "name" to parts["name"], "image" to "meals/photo.jpg", "date" to parts["date"],
            "calories" to food?.third, "meal_type" to null, "serving_size" to parts["serving_size"], "notes" to parts["notes"],
            "receipt" to "meals/receipt.jpg", "status" to "approved", "reject_reason" to null, "food_id" to food?.first,
            "restaurant" to mapOf("id" to restaurant.first, "name" to restaurant.second, "address" to restaurant.third),
        )
        challengeMeals += session.userId to meal
        return json(201, meal)
    }

    /** GET restaurants?per&page&search: the restaurants whose name holds the search. */
    private fun restaurants(query: Map<String, String?>): MockResponse {
        val q = query["query"] ?: query["search"] ?: query["name"]
        val found = restaurantSeed.filter { q.isNullOrBlank() || it.second.contains(q, ignoreCase = true) }
        return json(200, mapOf("metaData" to mapOf("current_page" to 1, "per_page" to found.size, "total_pages" to 1), "recipes" to emptyList<Any>(),
            "restaurants" to found.map { mapOf("id" to it.first, "name" to it.second, "address" to it.third) }))
    }

    /** GET meals/food_list?per&page&query: the foods whose name holds the query. */
    private fun foodList(query: Map<String, String?>): MockResponse {
        val q = query["query"] ?: query["search"]
        val found = foodSeed.filter { q.isNullOrBlank() || it.second.contains(q, ignoreCase = true) }
        return json(200, mapOf("metadata" to mapOf("current_page" to 1, "per_page" to found.size, "total_pages" to 1),
            "food_list" to found.map { mapOf("id" to it.first, "name" to it.second, "calories" to it.third.toString()) }))
    }

    /** POST ask_abes/chat {message, messages}: the conversation as sent, the new message and Abe's answer to it. */
    private fun askAbe(body: String): MockResponse {
        val request = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return json(422, mapOf("error" to "body is not JSON"))
        val message = request.get("message")?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
            ?: return json(422, mapOf("error" to "message missing"))
        val before = request.getAsJsonArray("messages")?.map { it.asJsonObject }?.map {
            mapOf("role" to it.get("role")?.takeUnless { r -> r.isJsonNull }?.asString, "content" to it.get("content")?.takeUnless { c -> c.isJsonNull }?.asString)
        }.orEmpty()
        val topic = if (message.contains("sleep", true)) "Aim for seven to nine hours of sleep." else "A balanced plate is half vegetables, a quarter protein and a quarter grains."
        return json(200, mapOf("messages" to before + mapOf("role" to "user", "content" to message) + mapOf("role" to "assistant", "content" to "About \"$message\": $topic")))
    }

    private fun moodJson(m: Map<String, Any?>) = m
    /** The user's moods as they sent them, newest first (home's landing page shows the first). */
    fun ownMoods(userId: Int) = moods.filter { it.first == userId }.map { it.second }.sortedWith(compareByDescending<Map<String, Any?>> { it["date"] as String? }.thenByDescending { it["id"] as Int })

    /** GET moods?per_page&page: the user's moods, newest first, and the latest one in full. */
    private fun moodsPage(session: Session, query: Map<String, String?>): MockResponse {
        val own = ownMoods(session.userId)
        val per = query["per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return json(200, mapOf("metadata" to mapOf("current_page" to page, "per_page" to per, "total_pages" to maxOf(1, (own.size + per - 1) / per)),
            "latest_mood" to own.firstOrNull(), "moods" to own.drop((page - 1) * per).take(per).map { mapOf("id" to it["id"], "name" to it["name"], "date" to it["date"], "icon" to it["icon"]) }))
    }

    /** GET moods/stats?year&month: the month's moods and the count of each emotion, titled by the most logged one. */
    private fun moodStats(session: Session, year: Int?, month: Int?): MockResponse {
        if (year == null || month == null) return json(422, mapOf("error" to "year and month are required"))
        val prefix = "%04d-%02d".format(year, month)
        val inMonth = moods.filter { it.first == session.userId && (it.second["date"] as String?)?.startsWith(prefix) == true }.map { it.second }
        val counts = emotions.map { e -> mapOf("name" to e["name"], "count" to inMonth.count { it["emotion_id"] == e["id"] }) }
        val top = counts.filter { (it["count"] as Int) > 0 }.maxByOrNull { it["count"] as Int }?.get("name")
        return json(200, mapOf("month" to month, "year" to year, "mood_count" to counts,
            "moods" to inMonth.map { mapOf("id" to it["id"], "name" to it["name"], "date" to it["date"], "icon" to it["icon"]) },
            "title" to (top?.let { "$it leads the way!" } ?: "No moods logged yet"),
            "description" to "You logged ${inMonth.size} mood${if (inMonth.size == 1) "" else "s"} this month."))
    }

    /** DASS-21 levels: a subscale score up to each bound is normal, mild, moderate, severe, extremely severe. */
    private val dassBounds = mapOf("stress" to listOf(7, 9, 12, 16), "anxiety" to listOf(3, 5, 7, 9), "depression" to listOf(4, 6, 10, 13))
    private val levels = listOf("normal", "mild", "moderate", "severe", "extremely_severe")

    /** POST stress_assessments {stress_assessment: {stress_type, score, type}}: one subscale result, its level from the score. */
    private fun addAssessment(session: Session, body: String): MockResponse {
        val a = runCatching { JsonParser.parseString(body).asJsonObject.getAsJsonObject("stress_assessment") }.getOrNull()
            ?: return json(422, mapOf("error" to "stress_assessment missing"))
        val type = a.get("type")?.takeUnless { it.isJsonNull }?.asString
        val stressType = a.get("stress_type")?.takeUnless { it.isJsonNull }?.asString
        val score = a.get("score")?.takeUnless { it.isJsonNull }?.asInt
        if (type == null || stressType == null || score == null || score < 0) return json(422, mapOf("error" to "stress_type, score and type are required"))
        val bounds = if (type == "DassAssessment") dassBounds[stressType] ?: return json(422, mapOf("error" to "unknown stress_type $stressType")) else null
        val level = bounds?.let { b -> levels[b.indexOfFirst { score <= it }.let { if (it < 0) 4 else it }] }
        val today = java.time.LocalDate.now().toString()
        val result = mapOf("id" to recordIds.incrementAndGet(), "stress_type" to stressType, "user_id" to session.userId, "date" to today,
            "created_at" to java.time.OffsetDateTime.now().toString(), "score" to score, "level" to level, "result" to level, "type" to type)
        assessmentsSent += session.userId to result
        return json(201, mapOf("name" to type, "date" to today, "data" to listOf(result)))
    }

    /** GET stress_assessments?assessment_type: the user's results by day and type (DASS: stress, anxiety, depression), newest first; the latest DASS one apart. */
    private fun assessments(session: Session, type: String?): MockResponse {
        val own = assessmentsSent.filter { it.first == session.userId && (type == null || it.second["type"] == type) }.map { it.second }
        val grouped = own.groupBy { it["date"] to it["type"] }.entries.sortedByDescending { it.key.first as String }
            .map { (k, v) -> mapOf("name" to k.second, "date" to k.first, "data" to v.sortedBy { r -> dassBounds.keys.indexOf(r["stress_type"]) }) }
        return json(200, mapOf("latest_dass_assessment" to grouped.firstOrNull { it["name"] == "DassAssessment" }, "unlock_assessments" to true,
            "stress_assessments" to grouped, "metadata" to mapOf("page" to 1, "per_page" to 20, "total" to grouped.size, "totalPages" to 1)))
    }

    /** Multipart POST meals: the text parts become the meal; name and meal type are required. */
    private fun addMeal(session: Session, body: String): MockResponse {
        val parts = textParts(body)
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

    /** A multipart body's parts: each part's name to its content. */
    private fun textParts(body: String) = Regex("name=\"([^\"]+)\"[^\r\n]*\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", RegexOption.DOT_MATCHES_ALL)
        .findAll(body).associate { it.groupValues[1] to it.groupValues[2] }

    /**
     * POST meals/analyze (multipart base64_image, a data: URI): food recognition, which this stand-in does not have: it
     * recognises no food in a photo ("N/A", as the app reads it); a request without an image is refused.
     */
    private fun analyzeMeal(body: String): MockResponse {
        if (!Regex("name=\"base64_image\"[^\r\n]*\r\n(?:[^\r\n]+\r\n)*\r\ndata:image/[a-z]+;base64,.").containsMatchIn(body))
            return json(422, mapOf("errors" to listOf("Image can't be blank")))
        return json(200, mapOf("name" to "N/A", "tags" to emptyList<String>()))
    }

    private fun mealsByDate(session: Session, date: String?): MockResponse {
        val day = meals.filter { it.first == session.userId && (it.second["on"] as String?)?.take(10) == date?.take(10) }.map { mealJson(it.second) }
        fun of(type: String) = day.filter { it["meal_type"] == type }
        return json(200, mapOf(
            "metadata" to mapOf("total_calories" to 0, "target_calories" to 1800, "max_upload_backdate_days" to 7),
            "meals" to mapOf("date" to date, "breakfast" to of("breakfast"), "lunch" to of("lunch"), "dinner" to of("dinner"), "others" to of("others")),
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
        val date = mood.get("date")?.takeUnless { it.isJsonNull }?.asString ?: return json(422, mapOf("error" to "date missing"))
        val question = (emotion["questionnaires"] as List<*>).filterIsInstance<Map<*, *>>()
        val saved = mapOf(
            "id" to recordIds.incrementAndGet(), "name" to emotion["name"], "date" to date, "emotion_id" to emotion["id"], "icon" to emotion["icon"], "image" to null,
            "questionnaires" to (mood.getAsJsonArray("questionnaires")?.map { it.asJsonObject }?.map { a ->
                val id = a.get("id")?.takeUnless { it.isJsonNull }?.asInt
                mapOf("id" to id, "question" to question.firstOrNull { it["id"] == id }?.get("question"), "question_type" to "text",
                    "answer" to a.get("answer")?.takeUnless { it.isJsonNull }?.asString, "label" to "reason")
            } ?: emptyList()),
        )
        moods += session.userId to saved
        return json(201, saved)
    }
}
