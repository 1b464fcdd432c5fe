// Stand-in backend, food and coach: meals, moods, the Aini assistant.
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

class FoodCoachRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        return when {
            session != null && method == "POST" && path == "meals" -> addMeal(session, body)
            session != null && method == "GET" && path == "meals/by_date" -> mealsByDate(session, query["date"])
            session != null && method == "GET" && path == "emotions" -> json(200, mapOf("emotions" to emotions))
            session != null && method == "POST" && path == "moods" -> addMood(session, body)
            session != null && method == "GET" && path == "ainis" -> json(200, aini(session.userId))
            session != null && method == "POST" && path == "ainis/chat" -> ainiChat(session, body)
            else -> null
        }
    }
    // Meals, health data entries and moods as each user sent them (userId to record).
    private val meals = Collections.synchronizedList(ArrayList<Pair<Int, Map<String, Any?>>>())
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
}
