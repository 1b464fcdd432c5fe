// Stand-in backend, activity and health: daily steps, step sync, BMI, health data entries.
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

class ActivityHealthRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        return when {
            session != null && method == "POST" && path == "health_data_entries" -> addHealthEntry(session, body)
            session != null && method == "GET" && path == "health_data_entries" -> healthEntries(session, query["type"])
            method == "GET" && path == "user_award_point_histories" -> stepHistory(query["type"], query["from"], query["to"], session)
            method == "POST" && path == "rewards" -> reward(body, session)
            method == "GET" && path == "user_award_point_histories/bmi_details" -> bmiDetails(query["date"], session)
            else -> null
        }
    }
    private val healthEntries = Collections.synchronizedList(ArrayList<Pair<Int, Map<String, Any?>>>())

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


    /** Seeded daily steps of user 101, by days before today. */
    private val seededSteps = mapOf(0L to 8432.0, 1L to 10120.0, 2L to 5210.0)

    /** Steps the app synced: (user id, day) to steps. */
    private val syncedSteps = Collections.synchronizedMap(HashMap<Pair<Int, java.time.LocalDate>, Double>())

    /** The user's daily steps: the seeded ones, raised by what the app synced. */
    fun daySteps(userId: Int): Map<java.time.LocalDate, Double> {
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
}
