// Stand-in backend, activity and health: wearables, daily steps and their sync, activity history by type, step
// appeals, BMI records, health data entries and the health summary.
// One route table of StandInBackend: answers the paths of its area, null for the others.
package com.lantedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lantedor.backend.StandInBackend.Request
import com.lantedor.backend.StandInBackend.Session
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Collections
import okhttp3.mockwebserver.MockResponse

class ActivityHealthRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        if (session == null && (path == "wearables" || path.startsWith("health_data_summary") || path.startsWith("health_data_entries") ||
                path.startsWith("user_award_point_histories") || path == "rewards" || path == "rewards/bulk")) return unauthorized()
        session ?: return null
        val appealId = parts.getOrNull(1)?.toIntOrNull()
        return when {
            method == "POST" && path == "wearables" -> connectWearable(session, body)
            method == "POST" && path == "health_data_entries" -> addHealthEntry(session, body)
            method == "GET" && path == "health_data_entries" -> healthEntries(session, query["type"], query["page"]?.toIntOrNull())
            path == "health_data_summary" && (method == "GET" || method == "POST") -> healthSummary(session)
            method == "GET" && path == "health_data_summary/history" -> runCatching { LocalDate.parse(query["date"]) }.getOrNull()
                ?.let { healthSummary(session, it) } ?: json(422, mapOf("errors" to "date is required"))
            method == "GET" && path == "user_award_point_histories" -> stepHistory(query["type"], query["from"], query["to"], session)
            method == "GET" && path == "user_award_point_histories/bmi_details" -> bmiDetails(query["date"], session)
            method == "GET" && path == "user_award_point_histories/metadata" -> bmiMetadata(session)
            method == "GET" && path == "user_award_point_histories/summary" -> bmiHistory(session, query)
            method == "POST" && path == "rewards" -> reward(body, r, session)
            method == "POST" && path == "rewards/bulk" -> bulkRewards(body, session)
            parts.size == 3 && parts[0] == "user_award_point_histories" && appealId != null -> when {
                method == "GET" && parts[2] == "step_appeal_list" -> appealList(session, appealId)
                method == "GET" && parts[2] == "step_appeal" -> latestAppeal(session, appealId)
                method == "POST" && parts[2] == "submit_appeal" -> submitAppeal(session, appealId, body)
                else -> null
            }
            else -> null
        }
    }

    // ---- wearables ----

    /** POST wearables: links the provider to the user (provider required); the user's profile then carries it. */
    private fun connectWearable(session: Session, body: String): MockResponse {
        val request = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return json(422, mapOf("error" to "body is not JSON"))
        val provider = request.get("provider")?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
            ?: return json(422, mapOf("errors" to "provider is required"))
        val wearable = mapOf(
            "id" to recordIds.incrementAndGet(), "uuid" to request.get("uuid")?.takeUnless { it.isJsonNull }?.asString,
            "wearable_type" to mapOf("id" to WEARABLE_TYPES.indexOf(provider).plus(1).toString(), "name" to provider),
            "token" to request.get("refresh_token")?.takeUnless { it.isJsonNull }?.asString,
            "access_token" to request.get("access_token")?.takeUnless { it.isJsonNull }?.asString,
            "token_secret" to null, "sync_time" to null,
        )
        synchronized(backend.users) {
            val i = backend.users.indexOfFirst { it.id == session.userId }
            backend.users[i] = backend.users[i].copy(wearable = wearable)
        }
        return json(201, mapOf("wearable" to wearable))
    }

    // ---- steps, sync and history ----

    /** Seeded daily steps of user 101, by days before today. */
    private val seededSteps = mapOf(0L to 8432.0, 1L to 10120.0, 2L to 5210.0)

    /** Seeded time in bed (minutes, as the sleep screens read it) of user 101, by nights before today. */
    private val seededSleep = mapOf(0L to 410.0, 1L to 450.0, 2L to 375.0)

    /** Steps the app synced: (user id, day) to steps. */
    private val syncedSteps = Collections.synchronizedMap(HashMap<Pair<Int, LocalDate>, Double>())

    /** The user's daily steps: the seeded ones, raised by what the app synced. */
    fun daySteps(userId: Int): Map<java.time.LocalDate, Double> {
        val today = java.time.LocalDate.now()
        val days = (if (userId == 101) seededSteps.map { (ago, steps) -> today.minusDays(ago) to steps }.toMap() else emptyMap()).toMutableMap()
        synchronized(syncedSteps) { syncedSteps.filterKeys { it.first == userId } }.forEach { (k, steps) -> days[k.second] = maxOf(days[k.second] ?: 0.0, steps) }
        return days
    }

    private fun sync(userId: Int, day: LocalDate, steps: Double) = syncedSteps.merge(userId to day, steps) { a, b -> maxOf(a, b) }

    /**
     * POST rewards (v2), as JSON or multipart: one day's steps from the user's wearable (time, an ISO date, and steps
     * required), or a BMI record (weight in kg, height in metres and date).
     */
    private fun reward(body: String, r: Request, session: Session): MockResponse {
        val fields = if (body.trimStart().startsWith("{")) {
            runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
                ?.entrySet()?.associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString else null) }
        } else multipartFields(body)
        fields ?: return json(422, mapOf("error" to "body is not JSON"))
        if (fields["weight"] != null || fields["height"] != null) return saveBmi(session, fields, multipartCount(body, "bmi_photos[]"))
        val day = runCatching { LocalDate.parse(fields["time"]) }.getOrNull()
        val steps = fields["steps"]?.toDoubleOrNull()
        if (day == null || steps == null) return json(422, mapOf("errors" to "time and steps are required"))
        sync(session.userId, day, steps)
        return json(200, mapOf("date" to day.toString(), "step" to daySteps(session.userId)[day]))
    }

    /** POST rewards/bulk (v2): several days at once, each with time and steps. */
    private fun bulkRewards(body: String, session: Session): MockResponse {
        val rewards = runCatching { JsonParser.parseString(body).asJsonObject.getAsJsonArray("rewards") }.getOrNull()
            ?: return json(422, mapOf("errors" to "rewards are required"))
        val days = rewards.map { it.asJsonObject }.map { o ->
            val day = runCatching { LocalDate.parse(o.get("time").asString) }.getOrNull()
            val steps = o.get("steps")?.takeUnless { it.isJsonNull }?.asString?.toDoubleOrNull()
            if (day == null || steps == null) return json(422, mapOf("errors" to "time and steps are required"))
            day to steps
        }
        days.forEach { (day, steps) -> sync(session.userId, day, steps) }
        val all = daySteps(session.userId)
        return json(200, mapOf("rewards" to days.map { (d, _) -> mapOf("date" to d.toString(), "step" to all[d]) }))
    }

    /** One day of activity as the history lists it: distance and calories follow from the steps. */
    private fun dayItem(userId: Int, day: LocalDate, steps: Double?): Map<String, Any?> {
        val ago = ChronoUnit.DAYS.between(day, LocalDate.now())
        val bmi = bmiRecords(userId)[day]
        return mapOf(
            "id" to day.toEpochDay().toInt(), "date" to day.toString(), "step" to steps, "capped_step" to steps,
            "distance" to steps?.let { Math.round(it * STRIDE_M * 10) / 10.0 }, "calories" to steps?.let { Math.round(it * KCAL_PER_STEP).toDouble() },
            "time_in_bed" to seededSleep[ago]?.takeIf { userId == 101 },
            "weight" to bmi?.first, "bmi" to bmi?.let { (w, h) -> bmiOf(w, h) }, "bd_point" to steps?.let { (it / 1000).toInt() },
            "step_appeal_submitted_on" to appeals(userId, day.toEpochDay().toInt()).firstOrNull { it["action"] == "pending" }?.get("created_at"),
            "remarks" to null, "reject_reason" to null,
            "step_appeal_status" to appeals(userId, day.toEpochDay().toInt()).firstOrNull()?.get("action"),
        )
    }

    /** The value of one history type for a day, in the unit the overview shows (km, kcal, minutes in bed). */
    private fun valueOf(type: String, item: Map<String, Any?>): Double? = when (type) {
        "distance" -> (item["distance"] as Double?)?.div(1000)
        "calories" -> item["calories"] as Double?
        "time_in_bed" -> item["time_in_bed"] as Double?
        "weight" -> item["weight"] as Double?
        "bmi" -> item["bmi"] as Double?
        else -> item["step"] as Double?
    }

    /**
     * GET user_award_point_histories?type=point|distance|calories|time_in_bed|weight|bmi&from=&to= (ISO dates): the
     * user's days in the range that hold a value of that type; a range of more than a month gives one item a month.
     */
    private fun stepHistory(type: String?, from: String?, to: String?, session: Session): MockResponse {
        val start = runCatching { LocalDate.parse(from) }.getOrNull()
        val end = runCatching { LocalDate.parse(to) }.getOrNull()
        if (start == null || end == null || type == null) return json(422, mapOf("errors" to "type, from and to are required"))
        if (type !in HISTORY_TYPES) return json(422, mapOf("errors" to "unknown type $type"))
        val today = LocalDate.now()
        val steps = daySteps(session.userId)
        val days = (steps.keys + bmiRecords(session.userId).keys + (if (session.userId == 101) seededSleep.keys.map { today.minusDays(it) } else emptyList()))
            .filter { !it.isBefore(start) && !it.isAfter(end) }.toSortedSet()
        var items = days.map { dayItem(session.userId, it, steps[it]) }.filter { valueOf(type, it) != null }
        if (ChronoUnit.DAYS.between(start, end) > 31) {
            items = items.groupBy { LocalDate.parse(it["date"] as String).withDayOfMonth(1) }.map { (month, list) ->
                val sum = { key: String -> list.mapNotNull { it[key] as Double? }.takeIf { it.isNotEmpty() }?.sum() }
                list.last() + mapOf("id" to month.toEpochDay().toInt(), "date" to month.toString(), "step" to sum("step"), "capped_step" to sum("step"),
                    "distance" to sum("distance"), "calories" to sum("calories"), "time_in_bed" to sum("time_in_bed"), "step_appeal_status" to null)
            }
        }
        val values = items.associate { it["date"] to valueOf(type, it)!! }
        val total = values.values.sum()
        val overview = mapOf("total" to total, "average" to if (values.isEmpty()) 0.0 else total / values.size, "datas" to values)
        return json(200, mapOf("user_award_point_histories" to items, "overview" to overview,
            "overview_today" to items.firstOrNull { it["date"] == today.toString() }))
    }

    /** Daily average steps that each award tier needs, as the reward screen lists them. */
    private val stepAwards = listOf("Bronze" to 5000, "Silver" to 7500, "Gold" to 10000)

    /**
     * The day's summary (GET rewards, answered by AuthHomeRoutes): its steps, distance (km) and calories as the history
     * gives them, its time in bed, the month's average steps, the award tiers and the tier that average reaches.
     */
    fun daySummary(userId: Int, day: LocalDate): Map<String, Any?> {
        val steps = daySteps(userId)
        val month = steps.filterKeys { it.year == day.year && it.month == day.month }.values
        val average = if (month.isEmpty()) 0 else month.average().toInt()
        val item = dayItem(userId, day, steps[day])
        return mapOf("today_steps" to (steps[day] ?: 0.0).toInt(), "average_steps" to average,
            "distance" to Math.round((item["distance"] as Double? ?: 0.0) / 10) / 100.0, "calories" to (item["calories"] ?: 0.0),
            "time_in_bed" to (item["time_in_bed"] as Double?)?.toInt(), "today" to day.toString(), "first_month" to false,
            "awards" to stepAwards.map { (name, value) -> mapOf("name" to name, "value" to value) },
            "user_rank" to stepAwards.lastOrNull { average >= it.second }?.first)
    }

    // ---- step appeals ----

    /** Appeals the app submitted: (user id, history id) to the appeals, newest first. */
    private val submittedAppeals = Collections.synchronizedMap(HashMap<Pair<Int, Int>, MutableList<Map<String, Any?>>>())

    /** The anti-cheat check holds back a day's steps above [FLAGGED_STEPS] at that count, open to appeal. */
    private fun isFlagged(userId: Int, historyId: Int) = (daySteps(userId)[LocalDate.ofEpochDay(historyId.toLong())] ?: 0.0) > FLAGGED_STEPS

    /** Whether a flagged day of the user still awaits its appeal (the landing page's pending_step_appeals). */
    fun hasPendingAppeals(userId: Int) =
        daySteps(userId).keys.any { appeals(userId, it.toEpochDay().toInt()).firstOrNull()?.get("action") == "pending_appeal" }

    /** The appeals of one history record, newest first; a flagged day starts with the held-back record awaiting an appeal. */
    private fun appeals(userId: Int, historyId: Int): List<Map<String, Any?>> {
        if (!isFlagged(userId, historyId)) return emptyList()
        val day = LocalDate.ofEpochDay(historyId.toLong())
        val steps = daySteps(userId)[day]?.toInt()
        val flagged = mapOf(
            "id" to historyId * 10, "action" to "pending_appeal", "created_at" to day.atTime(23, 59).atOffset(ZoneOffset.UTC).toString(),
            "current_value" to FLAGGED_STEPS.toInt(), "requested_value" to steps, "note" to null, "reject_reason" to null, "images" to emptyList<Any>(),
            "date" to day.toString(), "appeal_before_date" to day.plusDays(7).toString(), "approvable_id" to historyId,
            "approvable_type" to "UserAwardPointHistory", "admin_id" to null, "updated_at" to null, "change_type" to "step",
        )
        return synchronized(submittedAppeals) { submittedAppeals[userId to historyId].orEmpty().toList() } + flagged
    }

    /** GET user_award_point_histories/{id}/step_appeal_list: the guide and the record's appeals. */
    private fun appealList(session: Session, historyId: Int): MockResponse {
        if (!isFlagged(session.userId, historyId)) return json(404, mapOf("error" to "no step appeal for $historyId"))
        return json(200, mapOf("step_appeal_guide" to APPEAL_GUIDE, "step_appeals" to appeals(session.userId, historyId)))
    }

    /** GET user_award_point_histories/{id}/step_appeal: the record's latest appeal. */
    private fun latestAppeal(session: Session, historyId: Int): MockResponse {
        if (!isFlagged(session.userId, historyId)) return json(404, mapOf("error" to "no step appeal for $historyId"))
        return json(200, appeals(session.userId, historyId).first())
    }

    /** POST user_award_point_histories/{id}/submit_appeal (multipart note and images[]): at least one image required. */
    private fun submitAppeal(session: Session, historyId: Int, body: String): MockResponse {
        if (!isFlagged(session.userId, historyId)) return json(404, mapOf("error" to "no step appeal for $historyId"))
        val images = multipartCount(body, "images[]")
        if (images == 0) return json(422, mapOf("errors" to "images are required"))
        val latest = appeals(session.userId, historyId).first()
        if (latest["action"] == "pending") return json(422, mapOf("errors" to "an appeal is already under review"))
        val id = recordIds.incrementAndGet()
        val appeal = latest + mapOf(
            "id" to id, "action" to "pending", "created_at" to ZonedDateTime.now(ZoneOffset.UTC).toString(), "note" to multipartFields(body)["note"],
            "images" to (1..images).map { mapOf("id" to id * 10 + it, "image_url" to "${backend.v2Url}step_appeal_images/${id * 10 + it}.jpg") },
            "updated_at" to null, "reject_reason" to null,
        )
        synchronized(submittedAppeals) { submittedAppeals.getOrPut(session.userId to historyId) { ArrayList() }.add(0, appeal) }
        return json(200, mapOf("success" to true, "step_appeal" to appeal))
    }

    // ---- BMI ----

    /** Seeded BMI records of user 101 (weight kg, height cm), by days before today; the BMI is computed from them. */
    private val seededBmi = mapOf(0L to (62.5 to 167.0), 7L to (63.4 to 167.0))

    /** BMI records the app saved: (user id, day) to (weight kg, height cm). */
    private val savedBmi = Collections.synchronizedMap(HashMap<Pair<Int, LocalDate>, Pair<Double, Double>>())

    /** Records the app saved with photos: (user id, day); no one reviews them here, so they stay pending approval. */
    private val bmiPhotoRecords = Collections.synchronizedSet(HashSet<Pair<Int, LocalDate>>())

    /** Whether the user has a BMI record with photos awaiting approval (the landing page's bmi_photo_settings, AuthHomeRoutes). */
    fun hasPendingBmiPhotos(userId: Int) = synchronized(bmiPhotoRecords) { bmiPhotoRecords.any { it.first == userId } }

    private fun bmiRecords(userId: Int): Map<LocalDate, Pair<Double, Double>> {
        val today = LocalDate.now()
        val days = (if (userId == 101) seededBmi.mapKeys { today.minusDays(it.key) } else emptyMap()).toMutableMap()
        synchronized(savedBmi) { savedBmi.filterKeys { it.first == userId } }.forEach { (k, v) -> days[k.second] = v }
        return days
    }

    private fun bmiOf(weight: Double, heightCm: Double) = weight / (heightCm / 100) / (heightCm / 100)

    /** A BMI record sent as POST rewards: weight (kg), height (m) and date (ISO date or date-time) required. */
    private fun saveBmi(session: Session, fields: Map<String, String?>, photos: Int): MockResponse {
        val weight = fields["weight"]?.toDoubleOrNull()
        val heightM = fields["height"]?.toDoubleOrNull()
        val day = fields["date"]?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        if (weight == null || heightM == null || day == null || weight <= 0 || heightM <= 0) return json(422, mapOf("errors" to "weight, height and date are required"))
        val heightCm = Math.round(heightM * 1000) / 10.0
        savedBmi[session.userId to day] = weight to heightCm
        if (photos > 0) bmiPhotoRecords += session.userId to day
        return json(200, mapOf("user_award_point_history" to bmiJson(day, weight, heightCm, photos)))
    }

    private fun bmiJson(day: LocalDate, weight: Double?, height: Double?, photos: Int = 0) = mapOf(
        "date" to day.toString(), "bmi" to if (weight != null && height != null) bmiOf(weight, height) else null,
        "weight" to weight, "height" to height, "bmi_photos" to null,
    )

    /** GET user_award_point_histories/bmi_details?date= (ISO date): the user's record of that day; no values when there is none. */
    private fun bmiDetails(date: String?, session: Session): MockResponse {
        val day = runCatching { LocalDate.parse(date) }.getOrNull() ?: return json(422, mapOf("errors" to "date is required"))
        val (weight, height) = bmiRecords(session.userId)[day] ?: (null to null)
        return json(200, bmiJson(day, weight, height))
    }

    /** GET user_award_point_histories/metadata: the user's latest BMI record, its level and its weight less the ideal weight. */
    private fun bmiMetadata(session: Session): MockResponse = json(200, bmiSummary(session.userId))

    private fun bmiSummary(userId: Int): Map<String, Any?> {
        val records = bmiRecords(userId).toSortedMap()
        val latest = records.entries.lastOrNull()
        val bmi = latest?.value?.let { (w, h) -> bmiOf(w, h) }
        val ideal = latest?.value?.second?.let { h -> Math.round(22.0 * (h / 100) * (h / 100) * 10) / 10.0 } ?: 0.0
        // what the app reads as the weight to go: the latest weight less the ideal weight (0.0 once reached)
        val change = latest?.let { Math.round((it.value.first - ideal) * 10) / 10.0 } ?: 0.0
        val percent = latest?.let { "%.1f".format(change / it.value.first * 100) } ?: "0.0"
        val level = bmi?.let { b -> BMI_LEVELS.first { b < it.first }.second }?.let { (title, color) -> mapOf("title" to title, "color_code" to color, "headline" to title, "description" to "", "text_color_code" to "#FFFFFF") }
        return mapOf(
            "height" to latest?.value?.second, "weight" to latest?.value?.first, "bmi" to bmi, "bmi_level" to level,
            "ideal_weight" to ideal, "weight_change_value" to change, "weight_change_percentage" to percent,
            "total_calories" to null, "target_calories" to 0, "min_weight_loss_calories" to null, "max_weight_loss_calories" to null,
            "max_target_calories" to null, "first_recorded_at" to records.keys.firstOrNull()?.atStartOfDay(ZoneOffset.UTC)?.toString(),
            "total_pages" to 1, "current_page" to 1, "updated_at" to (latest?.key ?: LocalDate.now()).toString(), "default_bmi_range" to "default",
            "bmi_level_who" to level, "ideal_weight_who" to ideal, "weight_change_value_who" to change, "weight_change_percentage_who" to percent,
        )
    }

    /**
     * GET user_award_point_histories/summary?page&per&type=bmi|weight: a page of the user's BMI records, newest first
     * (bmi, weight, date), with the latest record's metadata and the BMI levels as ranges.
     */
    private fun bmiHistory(session: Session, query: Map<String, String?>): MockResponse {
        if (query["type"] !in setOf("bmi", "weight")) return json(422, mapOf("errors" to "unknown type ${query["type"]}"))
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val per = query["per"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val records = bmiRecords(session.userId).toList().sortedByDescending { it.first }
        val ranges = BMI_LEVELS.mapIndexed { i, (upper, level) ->
            mapOf("name" to level.first, "range_color_code" to level.second, "min" to BMI_LEVELS.getOrNull(i - 1)?.first, "max" to upper.takeIf { it < Double.MAX_VALUE })
        }
        return json(200, mapOf(
            "metadata" to bmiSummary(session.userId) + mapOf("current_page" to page, "total_pages" to maxOf(1, (records.size + per - 1) / per)),
            "summary" to records.drop((page - 1) * per).take(per).map { (day, r) -> mapOf("bmi" to bmiOf(r.first, r.second), "weight" to r.first, "date" to day.toString()) },
            "bmi_range" to ranges, "bmi_range_who" to ranges,
        ))
    }

    // ---- health data entries ----

    private val healthEntries = Collections.synchronizedList(ArrayList<Pair<Int, Map<String, Any?>>>())

    /** POST health_data_entries: {health_data_entry: {health_data_type, value, date}}, type and value required. */
    private fun addHealthEntry(session: Session, body: String): MockResponse {
        val entry = runCatching { JsonParser.parseString(body).asJsonObject.getAsJsonObject("health_data_entry") }.getOrNull()
            ?: return json(422, mapOf("error" to "health_data_entry missing"))
        val value = entry.get("value")?.takeUnless { it.isJsonNull }?.asDouble ?: return json(422, mapOf("error" to "value missing"))
        val type = entry.get("health_data_type")?.takeUnless { it.isJsonNull }?.asString ?: return json(422, mapOf("error" to "health_data_type missing"))
        val record = mapOf(
            "id" to recordIds.incrementAndGet(), "date" to isoDate(entry.get("date")?.takeUnless { it.isJsonNull }?.asString), "type" to type,
            "value" to value, "level" to null, "comment" to null, "optionalValue" to null,
            "created_at" to ZonedDateTime.now(ZoneOffset.UTC).format(ISO_MILLIS),
        )
        healthEntries += session.userId to record
        return healthEntries(session, type, null)
    }

    /** The app's "yyyy-MM-dd'T'HH:mm:ss.SSSz" (or an ISO date-time) as an ISO UTC instant with milliseconds; now when absent. */
    private fun isoDate(date: String?): String {
        val instant = date?.let { d ->
            runCatching { java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz", java.util.Locale.ENGLISH).parse(d).toInstant() }.getOrNull()
                ?: runCatching { ZonedDateTime.parse(d).toInstant() }.getOrNull()
        } ?: java.time.Instant.now()
        return instant.atZone(ZoneOffset.UTC).format(ISO_MILLIS)
    }

    private fun entriesOf(userId: Int, type: String?) =
        synchronized(healthEntries) { healthEntries.filter { it.first == userId && it.second["type"] == type }.map { it.second } }
            .sortedBy { it["date"] as String }

    /**
     * GET health_data_entries?type=: the user's entries of that type, in both shapes the app reads (meta for v1, the
     * latest entry and page metadata for v2); systolic pressure entries carry the diastolic of the same reading as value2.
     */
    private fun healthEntries(session: Session, type: String?, page: Int?): MockResponse {
        val list = levelledEntries(session.userId, type)
        val values = list.map { it["value"] as Double }
        val shown = if ((page ?: 1) == 1) list.reversed() else emptyList()
        return json(200, mapOf(
            "meta" to mapOf("average" to values.average().takeIf { values.isNotEmpty() }, "current" to values.lastOrNull(),
                "max" to values.maxOrNull(), "min" to values.minOrNull()),
            "health_data_entries" to shown,
            "latest_data_entry" to list.lastOrNull(),
            "metadata" to mapOf("current_page" to (page ?: 1), "total_pages" to 1),
        ))
    }

    private fun levelledEntries(userId: Int, type: String?): List<Map<String, Any?>> {
        val diastolic = if (type == "blood_pressure_systolic") entriesOf(userId, "blood_pressure_diastolic") else emptyList()
        return entriesOf(userId, type).map { e ->
            val pair = diastolic.firstOrNull { it["date"] == e["date"] }
            e + mapOf("health_data_type" to type, "id2" to pair?.get("id"), "value2" to pair?.get("value")) +
                levelOf(userId, type, e["value"] as Double, pair?.get("value") as Double?)
        }
    }

    /**
     * Home's know_your_numbers (the landing page, AuthHomeRoutes): the latest BMI record as its metadata, and the latest
     * blood pressure, fasting glucose and cholesterol entries with their levels.
     */
    fun knowYourNumbers(userId: Int): Map<String, Any?> = mapOf(
        "bmi" to bmiSummary(userId).takeIf { it["bmi"] != null }?.let { mapOf("metadata" to it) },
        "blood_pressure" to levelledEntries(userId, "blood_pressure_systolic").lastOrNull(),
        "blood_glucose_fasting" to levelledEntries(userId, "blood_glucose_fasting").lastOrNull(),
        "cholesterol" to levelledEntries(userId, "cholesterol").lastOrNull(),
    )

    /**
     * The level a reading falls in, with its colours: blood pressure by its systolic and diastolic values, muscle mass and
     * body fat by the bounds of the user's sex and age, glucose, cholesterol and visceral fat by the ranges of their type;
     * other types have none.
     */
    private fun levelOf(userId: Int, type: String?, value: Double, diastolic: Double?): Map<String, Any?> {
        val level = if (type == "blood_pressure_systolic") BLOOD_PRESSURE_LEVELS.first { (systolic, dia, _) -> value < systolic && (diastolic ?: 0.0) < dia }.third
            else if (type in BODY_BOUNDS) bodyLevels(type!!, backend.users.first { it.id == userId }).first { value < it.first }.second
            else LEVELS[type]?.first { value < it.first }?.second
        return mapOf("level" to level?.first, "level_background_color" to level?.second, "level_text_color" to level?.let { "#FFFFFF" })
    }

    /**
     * Muscle mass or body fat levels (% of body weight) for the user's sex and age in full years (0 when the birth date is
     * not an ISO date, as the app counts it): the first whose upper bound lies above the reading.
     */
    private fun bodyLevels(type: String, user: StandInBackend.SeedUser): List<Pair<Double, Pair<String, String>>> {
        val age = runCatching { java.time.Period.between(LocalDate.parse(user.dateOfBirth.take(10)), LocalDate.now()).years }.getOrDefault(0)
        val (low, high) = BODY_BOUNDS.getValue(type)[if (user.sex == "male") 0 else 1][if (age <= 39) 0 else if (age <= 59) 1 else 2]
        return listOf(low to ("Below optimal" to "#FFDF00"), high to ("Optimal" to "#43A047"), Double.MAX_VALUE to ("Above optimal" to "#FB8C00"))
    }

    /**
     * GET/POST health_data_summary: the latest entry of each type with its date, and the latest BMI record (height in metres);
     * GET health_data_summary/history?date= (ISO date): the same as of that day, from the entries and records up to it.
     */
    private fun healthSummary(session: Session, upTo: LocalDate? = null): MockResponse {
        val summary = LinkedHashMap<String, Any?>()
        fun entries(type: String) = entriesOf(session.userId, type).filter { upTo == null || (it["date"] as String).take(10) <= upTo.toString() }
        val bmi = bmiRecords(session.userId).filterKeys { upTo == null || !it.isAfter(upTo) }.toSortedMap().entries.lastOrNull()
        summary["height"] = bmi?.value?.second?.div(100)
        // the latest weight: a weight entry unless the BMI record is of a later day
        val weight = entries("weight").lastOrNull()
        summary["weight"] = if (weight != null && (bmi == null || (weight["date"] as String).take(10) >= bmi.key.toString())) weight["value"] else bmi?.value?.first
        summary["bmi"] = bmi?.value?.let { (w, h) -> bmiOf(w, h) }
        summary["date"] = bmi?.key?.toString()
        SUMMARY_TYPES.forEach { type ->
            val latest = entries(type).lastOrNull()
            summary[type] = latest?.get("value")
            summary["${type}_date"] = latest?.get("date")
        }
        return json(200, mapOf("health_data_summary" to summary))
    }

    // ---- multipart bodies ----

    /** The text parts of a multipart body, by name. */
    private fun multipartFields(body: String): Map<String, String> =
        Regex("Content-Disposition: form-data; name=\"([^\"]+)\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", RegexOption.DOT_MATCHES_ALL)
            .findAll(body).filter { !it.value.contains("filename=") }.associate { it.groupValues[1] to it.groupValues[2] }

    /** How many file parts of that name a multipart body holds. */
    private fun multipartCount(body: String, name: String) = Regex("name=\"${Regex.escape(name)}\"; filename=").findAll(body).count()

    companion object {
        private val HISTORY_TYPES = setOf("point", "distance", "calories", "time_in_bed", "weight", "bmi")
        private val SUMMARY_TYPES = listOf("calories", "sleep_time", "heart_rate", "blood_pressure_systolic", "blood_pressure_diastolic",
            "blood_glucose", "blood_glucose_fasting", "blood_glucose_hba1c", "cholesterol", "body_fat_percentage", "visceral_fat", "muscle_percentage")
        private val WEARABLE_TYPES = listOf("Fitbit", "Garmin", "Samsung Health", "Google Fit", "Huawei Health", "BookDoc Step Tracker",
            "Health Connect", "Coros", "Google Health")
        /** BMI levels with their colours, as the app's BmiRange bands and words: the first whose upper bound lies above the BMI. */
        private val BMI_LEVELS = listOf(18.5 to ("Underweight" to "#29B6F6"), 22.95 to ("Optimal" to "#43A047"), 27.45 to ("Overweight" to "#FFB300"),
            32.45 to ("Obese I" to "#FF8A65"), 37.45 to ("Obese II" to "#F4511E"), Double.MAX_VALUE to ("Obese III" to "#B71C1C"))
        private val ISO_MILLIS: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        private const val STRIDE_M = 0.762
        private const val KCAL_PER_STEP = 0.04
        private const val FLAGGED_STEPS = 8000.0
        /** Blood pressure levels: the first whose systolic and diastolic bounds both lie above the reading. */
        private val BLOOD_PRESSURE_LEVELS = listOf(Triple(120.0, 80.0, "Normal" to "#43A047"), Triple(130.0, 80.0, "Elevated" to "#FFDF00"),
            Triple(140.0, 90.0, "High stage 1" to "#FB8C00"), Triple(Double.MAX_VALUE, Double.MAX_VALUE, "High stage 2" to "#B5223F"))
        /**
         * Glucose, total cholesterol and visceral fat levels by type (mmol/L, HbA1c in %, visceral fat a rating): the first whose
         * upper bound lies above the reading.
         */
        private val LEVELS = mapOf(
            "blood_glucose_fasting" to listOf(4.4 to ("Low" to "#FFDF00"), 7.0 to ("Normal" to "#43A047"), Double.MAX_VALUE to ("High" to "#B5223F")),
            "blood_glucose" to listOf(4.4 to ("Low" to "#FFDF00"), 8.5 to ("Normal" to "#43A047"), Double.MAX_VALUE to ("High" to "#B5223F")),
            "blood_glucose_hba1c" to listOf(5.7 to ("Normal" to "#43A047"), 6.3 to ("Prediabetes" to "#FFDF00"), Double.MAX_VALUE to ("Diabetes" to "#B5223F")),
            "cholesterol" to listOf(5.2 to ("Optimal" to "#43A047"), 6.2 to ("Intermediate" to "#FB8C00"), Double.MAX_VALUE to ("High" to "#B5223F")),
            "visceral_fat" to listOf(10.0 to ("Normal" to "#43A047"), 14.0 to ("High" to "#FB8C00"), Double.MAX_VALUE to ("Extremely high" to "#B5223F")),
        )
        /** Muscle mass and body fat bounds (below optimal, optimal) by sex (male, any other) and age (up to 39, up to 59, older). */
        private val BODY_BOUNDS = mapOf(
            "muscle_percentage" to listOf(listOf(38.0 to 45.0, 34.0 to 42.0, 30.0 to 38.0), listOf(29.0 to 35.0, 27.0 to 34.0, 24.0 to 31.0)),
            "body_fat_percentage" to listOf(listOf(10.0 to 20.0, 12.0 to 23.0, 15.0 to 25.0), listOf(20.0 to 29.0, 22.0 to 32.0, 24.0 to 34.0)),
        )
        private const val APPEAL_GUIDE = "Send a photo of your tracker's step count for that day, with a short note."
    }
}
