// Stand-in backend, doctors and booking: clinic doctor search, profiles, slots, bookings, appointments and favourites.
// One route table of StandInBackend: answers the paths of its area, null for the others.
package com.lantedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lantedor.backend.StandInBackend.Request
import com.lantedor.backend.StandInBackend.Session
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import okhttp3.mockwebserver.MockResponse

class DoctorsBookingRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        return when {
            method == "GET" && path == "commons" -> json(200, specialtiesSeed.filter { it.common && it.hasDoctors(query) }.map { it.json() })
            method == "GET" && path == "specialties" -> json(200, specialtiesSeed.filter { it.hasDoctors(query) }.map { it.json() })
            method == "GET" && path == "suggestions" -> suggestions(query["keyword"] ?: return json(422, mapOf("keyword" to listOf("is missing"))))
            method == "GET" && path == "insurances" -> json(200, insurancesSeed)
            method == "GET" && path == "doctors/available_locations" -> json(200, availableLocations())
            method == "GET" && path == "doctors/panel/check" -> panelCheck(session)
            method == "GET" && (path == "doctors/search" || path == "v2/doctors/search") -> searchDoctors(query, session)
            method == "GET" && parts.size == 2 && parts[0] == "doctors" && parts[1].toIntOrNull() != null ->
                doctorProfile(parts[1].toInt(), query["location_id"]?.toIntOrNull(), session)
            method == "GET" && parts.size == 3 && parts[0] == "locations" && parts[2] == "photos" ->
                clinicsSeed.firstOrNull { it.id == parts[1].toIntOrNull() }?.let { clinic -> json(200, photos(clinic)) }
                    ?: json(404, mapOf("error" to "no location ${parts[1]}"))
            method == "GET" && parts.size == 2 && parts[0] == "practice_locations" ->
                clinicsSeed.firstOrNull { it.friendlyId == parts[1] }?.let { json(200, it.json(session)) }
                    ?: json(404, mapOf("error" to "no location ${parts[1]}"))
            // slots of the other locations (the teleconsult doctors' video slots) are the teleconsult table's
            method == "GET" && (path == "slots" || path == "slots/next") && clinicsSeed.any { it.id == query["location"]?.toIntOrNull() } ->
                slots(path == "slots/next", query)
            method == "GET" && path == "visit_reasons" -> visitReasons(query)
            session == null && (path.startsWith("appointments") || path.startsWith("favorites") || path == "users/booking_on_behalfs") -> unauthorized()
            method == "GET" && path == "users/booking_on_behalfs" ->
                json(200, relationsSeed.map { (name, employerCovers) -> mapOf("name" to name, "enabled" to (query["pay_by_myself"] == "true" || employerCovers)) })
            method == "GET" && path == "appointments/available" -> slotAvailable(session!!, query)
            method == "POST" && path == "appointments" -> book(session!!, body)
            method == "GET" && path == "appointments" -> appointmentList(session!!, query)
            parts.size == 2 && parts[0] == "appointments" && parts[1].toIntOrNull() != null -> {
                val appointment = appointments.firstOrNull { it.userId == session!!.userId && it.id == parts[1].toInt() }
                    ?: return json(404, mapOf("error" to "no appointment ${parts[1]}"))
                when (method) {
                    "GET" -> json(200, appointment.json(session!!))
                    "DELETE" -> { appointment.status = STATUS_CANCELLED; appointment.cancelBy = "user"; json(200, appointment.json(session!!)) }
                    else -> null
                }
            }
            path == "favorites" -> favorites(method, session!!, query)
            else -> null
        }
    }

    // ---- Seed: specialties, insurances, clinics (practice locations), clinic doctors, reasons and relations ----

    private class Specialty(val id: Int, val name: String, val common: Boolean)

    private val specialtiesSeed = listOf(
        Specialty(5, "General Practice", true), Specialty(12, "Cardiology", true), Specialty(20, "Dermatology", true),
        Specialty(31, "Paediatrics", false),
    )

    /** Insurances (panelships) a clinic doctor may accept, with the colours of their chips. */
    private val insurancesSeed = listOf(
        mapOf("id" to 3, "name" to "MediShield Plus", "background_color" to "#1B5E9B", "text_color" to "#FFFFFF"),
        mapOf("id" to 4, "name" to "CareAssure", "background_color" to "#F2A541", "text_color" to "#000000"),
    )

    private class Clinic(
        val id: Int, val friendlyId: String, val name: String, val address: String, val city: String, val state: String,
        val stateId: Int, val zipcode: String, val lat: Double, val long: Double, val phone: String,
    )

    /** Each practice location is one doctor's practice at a clinic; its slots are that doctor's. */
    private val clinicsSeed = listOf(
        Clinic(55, "klinik-sentosa-bangsar", "Klinik Sentosa Bangsar", "12 Jalan Telawi 3", "Kuala Lumpur", "Wilayah Persekutuan", 14, "59100", 3.1316, 101.6711, "+60322840001"),
        Clinic(56, "pusat-kulit-damai", "Pusat Kulit Damai", "8 Jalan SS2/24", "Petaling Jaya", "Selangor", 10, "47300", 3.1185, 101.6229, "+60378760022"),
        Clinic(57, "klinik-sentosa-bangsar-2", "Klinik Sentosa Bangsar", "12 Jalan Telawi 3", "Kuala Lumpur", "Wilayah Persekutuan", 14, "59100", 3.1316, 101.6711, "+60322840001"),
    )

    private class ClinicDoctor(
        val id: Int, val name: String, val specialtyId: Int, val locationId: Int, val employerIds: List<Int>,
        val insuranceIds: List<Int>, val languages: String, val summary: String, val qualifications: List<String>,
    )

    private val clinicDoctorsSeed = listOf(
        ClinicDoctor(401, "Tan Wei Ming", 12, 55, listOf(7), listOf(3), "English, Malay, Mandarin", "Consultant cardiologist with a focus on heart rhythm.", listOf("MBBS", "MRCP")),
        ClinicDoctor(402, "Farah Aziz", 12, 57, listOf(7), listOf(3, 4), "English, Malay", "Cardiologist caring for heart failure and hypertension.", listOf("MD", "MRCP")),
        ClinicDoctor(403, "Rajesh Kumar", 20, 56, emptyList(), listOf(4), "English, Tamil", "Dermatologist for eczema, acne and skin checks.", listOf("MBBS", "MRCP (Derm)")),
    )

    /** Reasons a clinic takes bookings for; those covered by an employer are listed when the employer pays. */
    private val visitReasonsSeed = listOf("Consultation" to true, "Follow-up" to true, "Health screening" to false, "Chest pain" to true, "Rash" to true)

    /** For whom the user may book: all when paying themselves, those the employer covers when it pays. */
    private val relationsSeed = listOf("Spouse" to true, "Child" to true, "Parent" to false, "Other" to false)

    private fun Specialty.hasDoctors(query: Map<String, String?>): Boolean {
        val employer = query["employer_id"]?.toIntOrNull()
        return clinicDoctorsSeed.any { it.specialtyId == id && (employer == null || employer in it.employerIds) }
    }

    private fun Specialty.json() = mapOf("id" to id, "name" to name, "origin_name" to name, "type" to "Specialty", "verified" to true)

    private fun ClinicDoctor.specialty() = specialtiesSeed.first { it.id == specialtyId }
    private fun ClinicDoctor.clinic() = clinicsSeed.first { it.id == locationId }
    private fun Clinic.doctor() = clinicDoctorsSeed.first { it.locationId == id }

    /** Favourite practice locations, by user. */
    private val favoriteLocations = Collections.synchronizedMap(HashMap<Int, MutableList<Int>>())
    private fun favorited(session: Session?, locationId: Int) = session != null && favoriteLocations[session.userId].orEmpty().contains(locationId)

    private fun Clinic.json(session: Session?) = mapOf(
        "id" to id, "name" to name, "address" to address, "city" to city, "state" to state, "zipcode" to zipcode,
        "country" to "Malaysia", "lat" to lat, "long" to long, "phone" to phone, "is_using_calendar" to true, "verified" to true,
        "favorited" to favorited(session, id), "clinic_hour_note" to "Closed on public holidays",
        "employers" to doctor().employerIds.map { mapOf("employer_id" to it) },
        "operating_hours" to listOf("mon", "tue", "wed", "thu", "fri", "sat").map {
            mapOf("practice_location_id" to id, "day_of_week" to it, "open_time" to "09:00", "close_time" to if (it == "sat") "13:00" else "17:00")
        },
    )

    private fun photos(clinic: Clinic) = (1..2).map { n ->
        val url = "${backend.v1Url}locations/${clinic.id}/photos/$n.png"
        mapOf("id" to clinic.id * 10 + n, "styles" to mapOf("origin" to mapOf("url" to url), "large" to mapOf("url" to url), "thumb" to mapOf("url" to url)))
    }

    /** A clinic doctor as the search, the profile, the favourites and the appointments carry it. */
    private fun ClinicDoctor.json(session: Session?, date: LocalDate? = null): Map<String, Any?> = mapOf(
        "id" to id, "name" to name, "title" to "Dr.", "status" to 1, "is_using_calendar" to true,
        "favorited" to favorited(session, locationId),
        "specialties" to listOf(specialty().json()),
        "qualifications" to qualifications.mapIndexed { i, q -> mapOf("id" to id * 10 + i, "name" to q, "verified" to true) },
        "summary" to summary, "languages" to languages,
        "services" to listOf(mapOf("id" to 1, "name" to "${specialty().name} consultation")),
        "location" to clinic().json(session), "locations" to listOf(clinic().json(session)),
        "employers" to seed.employers.filter { it.id in employerIds }.map { mapOf("id" to it.id, "name" to it.name) },
        "employer_ids" to employerIds,
        "insurances" to insurancesSeed.filter { it["id"] in insuranceIds }.map { mapOf("id" to it["id"], "name" to it["name"]) },
        "insurance_ids" to insuranceIds,
        "timezone" to mapOf("offset" to CLINIC_OFFSET_SECONDS),
        "slots" to date?.let { freeSlots(locationId, it) },
    )

    // ---- Search ----

    private fun suggestions(keyword: String): MockResponse {
        val doctors = clinicDoctorsSeed.filter { it.name.contains(keyword, true) }
        val clinics = clinicsSeed.filter { it.name.contains(keyword, true) }.distinctBy { it.name }
        val specialties = specialtiesSeed.filter { it.name.contains(keyword, true) }
        // A keyword-count entry (id -1, the count as its name) searches a type by the keyword; the others name one record.
        fun count(type: String, n: Int) = if (n > 0) listOf(mapOf("id" to -1, "type" to type, "name" to n.toString(), "keyword" to keyword)) else emptyList()
        return json(200, count("doctor", doctors.size) + doctors.map { mapOf("id" to it.id, "type" to "doctor", "name" to "Dr. ${it.name}", "origin_name" to it.name) } +
            count("facility", clinics.size) + clinics.map { mapOf("id" to it.id, "type" to "facility", "name" to it.name, "origin_name" to it.name) } +
            specialties.map { mapOf("id" to it.id, "type" to "specialty", "name" to it.name, "origin_name" to it.name) })
    }

    fun availableLocations() = mapOf("countries" to listOf(mapOf(
        "id" to MALAYSIA, "name" to "Malaysia",
        "states" to clinicsSeed.distinctBy { it.stateId }.map { mapOf("id" to it.stateId, "name" to it.state, "latitude" to it.lat, "longitude" to it.long) },
    )))

    /** The user's employer has a panel when a clinic doctor takes it. */
    private fun panelCheck(session: Session?): MockResponse {
        val employers = session?.let { user(it).employerIds }.orEmpty()
        val panel = seed.employers.firstOrNull { e -> e.id in employers && clinicDoctorsSeed.any { e.id in it.employerIds } }
        return json(200, mapOf("has_panel" to (panel != null), "panel_label" to panel?.let { "${it.name} panel" }))
    }

    /** Clinic doctors filtered by what the app sends; each with its free slots on `date`. */
    private fun searchDoctors(query: Map<String, String?>, session: Session?): MockResponse {
        val specialty = query["specialty"]?.toIntOrNull()
        val doctorId = query["doctor_id"]?.toIntOrNull()
        val locationId = query["location_id"]?.toIntOrNull()
        val employer = query["employer"]?.toIntOrNull()
        val stateId = query["state_id"]?.toIntOrNull()
        val countryId = query["country_id"]?.toIntOrNull()
        val keyword = query["keyword"].orEmpty()
        val date = query["date"]?.let { runCatching { LocalDate.parse(it, OPTION_DATE) }.getOrNull() } ?: today()
        val per = query["perpage"]?.toIntOrNull() ?: 20
        val page = query["pageindex"]?.toIntOrNull() ?: 1
        val found = clinicDoctorsSeed.filter { d ->
            (specialty == null || d.specialtyId == specialty) && (doctorId == null || d.id == doctorId) &&
                (locationId == null || d.locationId == locationId) && (employer == null || employer in d.employerIds) &&
                (stateId == null || d.clinic().stateId == stateId) && (countryId == null || countryId == MALAYSIA) &&
                when (query["type"]) {
                    "doctor" -> d.name.contains(keyword, true)
                    "facility" -> d.clinic().name.contains(keyword, true)
                    "specialty" -> d.specialty().name.contains(keyword, true)
                    else -> keyword.isEmpty() || d.name.contains(keyword, true) || d.clinic().name.contains(keyword, true) || d.specialty().name.contains(keyword, true)
                }
        }
        return json(200, mapOf("doctors" to found.drop((page - 1) * per).take(per).map { it.json(session, date) }))
    }

    private fun doctorProfile(id: Int, locationId: Int?, session: Session?): MockResponse {
        val doctor = clinicDoctorsSeed.firstOrNull { it.id == id && (locationId == null || it.locationId == locationId) }
            ?: return json(404, mapOf("error" to "no doctor $id at location $locationId"))
        return json(200, doctor.json(session) + mapOf("avatar" to null, "toll_free" to false))
    }

    // ---- Slots: clinic wall-clock times written as UTC epoch seconds (the doctor's timezone offset tells the instant) ----

    private fun today() = LocalDate.now(ZoneOffset.ofTotalSeconds(CLINIC_OFFSET_SECONDS))

    /** Half-hour slots 09:00-12:00 and 14:00-17:00 on weekdays (09:00-12:00 on Saturdays), less booked and past ones. */
    private fun freeSlots(locationId: Int, date: LocalDate): List<Map<String, Long>> {
        if (date.dayOfWeek == DayOfWeek.SUNDAY) return emptyList()
        val now = System.currentTimeMillis() / 1000
        val hours = if (date.dayOfWeek == DayOfWeek.SATURDAY) listOf(9 until 12) else listOf(9 until 12, 14 until 17)
        return hours.flatMap { it.toList() }.flatMap { h -> listOf(LocalTime.of(h, 0), LocalTime.of(h, 30)) }
            .map { date.atTime(it).toEpochSecond(ZoneOffset.UTC) }
            .filter { start -> start - CLINIC_OFFSET_SECONDS > now && slotTaken(locationId, start) == null }
            .map { mapOf("start" to it, "end" to it + SLOT_SECONDS) }
    }

    private fun slotTaken(locationId: Int, start: Long) =
        appointments.firstOrNull { it.locationId == locationId && it.time == start && it.status != STATUS_CANCELLED }

    /** GET slots?location&date: that day's free slots; GET slots/next: the first day from `date` (within 60) with any, keyed by it. */
    private fun slots(next: Boolean, query: Map<String, String?>): MockResponse {
        val location = clinicsSeed.firstOrNull { it.id == query["location"]?.toIntOrNull() }
            ?: return json(404, mapOf("error" to "no location ${query["location"]}"))
        val date = query["date"]?.let { runCatching { LocalDate.parse(it, OPTION_DATE) }.getOrNull() }
            ?: return json(422, mapOf("date" to listOf("is invalid")))
        if (!next) return json(200, freeSlots(location.id, date))
        val day = generateSequence(date) { it.plusDays(1) }.take(60).firstOrNull { freeSlots(location.id, it).isNotEmpty() }
        return json(200, day?.let { mapOf(it.format(OPTION_DATE) to freeSlots(location.id, it)) } ?: emptyMap<String, Any>())
    }

    private fun visitReasons(query: Map<String, String?>): MockResponse {
        if (clinicsSeed.none { it.id == query["practice_location_id"]?.toIntOrNull() })
            return json(404, mapOf("error" to "no location ${query["practice_location_id"]}"))
        val payMyself = query["pay_by_myself"] == "true"
        return json(200, visitReasonsSeed.filter { payMyself || it.second }.mapIndexed { i, (name, _) -> mapOf("id" to i + 1, "name" to name) })
    }

    // ---- Appointments ----

    private class Appointment(
        val id: Int, val userId: Int, val doctorId: Int, val locationId: Int, val time: Long, val endtime: Long,
        val reason: String?, val isMe: Boolean, val seenDoctor: Boolean, val visitor: Map<String, Any?>?, val payByEmployer: Boolean,
        val note: String?, var status: Int = 0, var cancelBy: String? = null,
        /** The coverage the booking chose besides the employer: an insurance's id, or a voucher. */
        val insuranceId: Int? = null, val voucher: Boolean = false,
    )

    /** The clinic appointments booked: the seed user's visit of last month, then those the app books. */
    private val appointments = Collections.synchronizedList(ArrayList<Appointment>()).apply {
        val lastMonth = today().minusDays(30).atTime(10, 0).toEpochSecond(ZoneOffset.UTC)
        add(Appointment(90, 101, 402, 57, lastMonth, lastMonth + SLOT_SECONDS, "Follow-up", true, true, null, true, null))
    }

    private fun Appointment.json(session: Session) = mapOf(
        // the coverage chosen, in the words the booking summary shows: the employer, the insurance, a voucher or the user's own pay
        "appointment_type" to when {
            payByEmployer -> seed.employers.firstOrNull { it.id in user(session).employerIds }?.name
            insuranceId != null -> insurancesSeed.firstOrNull { it["id"] == insuranceId }?.get("name")
            voucher -> "Voucher"
            else -> "Self-paid"
        },
        "id" to id, "time" to time, "endtime" to endtime, "reason" to reason, "is_me" to isMe, "seen_doctor" to seenDoctor,
        "status" to status, "cancel_by" to cancelBy, "note" to note, "visitor" to visitor, "pay_by_employer" to payByEmployer, "virtual" to false,
        "employer" to if (payByEmployer) seed.employers.firstOrNull { it.id in user(session).employerIds }?.let { mapOf("id" to it.id, "name" to it.name) } else null,
        "doctor" to clinicDoctorsSeed.first { it.id == doctorId }.json(session),
        "location" to clinicsSeed.first { it.id == locationId }.json(session),
    )

    /** GET appointments/available?start&end&doctor_id&location_id: free when nobody holds it and the user has no visit then. */
    private fun slotAvailable(session: Session, query: Map<String, String?>): MockResponse {
        val start = query["start"]?.toLongOrNull() ?: return json(422, mapOf("start" to listOf("is missing")))
        val end = query["end"]?.toLongOrNull() ?: return json(422, mapOf("end" to listOf("is missing")))
        val locationId = query["location_id"]?.toIntOrNull()
        if (appointments.any { it.userId == session.userId && it.status != STATUS_CANCELLED && it.time < end && start < it.endtime })
            return json(422, mapOf("time_rule.time_off.overlap" to listOf("You have another appointment at this time")))
        if (locationId != null && slotTaken(locationId, start) != null)
            return json(422, mapOf("time_rule.time_off.taken" to listOf("This slot has just been taken")))
        return json(200, mapOf("available" to true))
    }

    /** POST appointments: a free slot of a seeded clinic doctor becomes the user's appointment, for them or for the visitor sent. */
    private fun book(session: Session, body: String): MockResponse {
        val request = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return json(422, mapOf("error" to "body is not JSON"))
        fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString
        val doctor = clinicDoctorsSeed.firstOrNull { it.id == request.get("doctor_id")?.asInt }
            ?: return json(422, mapOf("doctor_id" to listOf("Doctor does not exist")))
        val locationId = request.get("location_id")?.asInt ?: doctor.locationId
        if (locationId != doctor.locationId) return json(422, mapOf("doctor_id" to listOf("Doctor does not practise at location $locationId")))
        val time = request.get("time")?.asLong ?: return json(422, mapOf("time" to listOf("is missing")))
        if (slotTaken(locationId, time) != null) return json(422, mapOf("time_rule.time_off.taken" to listOf("This slot has just been taken")))
        val isMe = request.get("is_me")?.asInt == 1
        val visitor = request.getAsJsonObject("visitor")
        if (!isMe && (visitor?.text("first_name").isNullOrBlank() || visitor?.text("last_name").isNullOrBlank()))
            return json(422, mapOf("visitor" to listOf("first and last name are required for someone else")))
        val payByEmployer = request.get("pay_by_employer")?.asBoolean == true
        if (payByEmployer && user(session).employerIds.none { it in doctor.employerIds })
            return json(422, mapOf("employer" to listOf("Your employer does not cover this doctor")))
        val appointment = Appointment(
            recordIds.incrementAndGet(), session.userId, doctor.id, locationId, time, request.get("endtime")?.asLong ?: (time + SLOT_SECONDS),
            request.text("reason"), isMe, request.get("seen_doctor")?.asInt == 1,
            if (isMe) null else visitor!!.keySet().associateWith { visitor.text(it) }, payByEmployer, request.text("note"),
            insuranceId = request.get("insurance_id")?.asInt, voucher = request.text("voucher_redeem") == "not_applicable",
        )
        appointments += appointment
        return json(201, mapOf("appointment" to appointment.json(session)))
    }

    /** GET appointments?type=upcoming|past&page&per_page: the user's bookings starting after (upcoming) or before (past) now. */
    private fun appointmentList(session: Session, query: Map<String, String?>): MockResponse {
        val now = System.currentTimeMillis() / 1000
        val per = query["per_page"]?.toIntOrNull() ?: 20
        val page = query["page"]?.toIntOrNull() ?: 1
        val past = query["type"] == "past"
        val mine = appointments.filter { it.userId == session.userId && (it.time - CLINIC_OFFSET_SECONDS < now) == past }
            .sortedBy { if (past) -it.time else it.time }
        return json(200, mapOf("appointments" to mine.drop((page - 1) * per).take(per).map { it.json(session) }))
    }

    // ---- Favourites: practice locations the user keeps ----

    private fun favorites(method: String, session: Session, query: Map<String, String?>): MockResponse? {
        val mine = favoriteLocations.getOrPut(session.userId) { Collections.synchronizedList(ArrayList()) }
        if (method == "GET") {
            val per = query["per_page"]?.toIntOrNull() ?: 20
            val page = query["page"]?.toIntOrNull() ?: 1
            return json(200, mine.toList().drop((page - 1) * per).take(per).map { id -> clinicsSeed.first { it.id == id }.doctor().json(session) })
        }
        val id = query["practice_location_id"]?.toIntOrNull() ?: return json(422, mapOf("practice_location_id" to listOf("is missing")))
        if (clinicsSeed.none { it.id == id }) return json(404, mapOf("error" to "no location $id"))
        return when (method) {
            "POST" -> { if (id !in mine) mine += id; json(201, mapOf("practice_location_id" to id, "favorited" to true)) }
            "DELETE" -> if (mine.remove(id)) json(200, mapOf("practice_location_id" to id, "favorited" to false)) else json(404, mapOf("error" to "location $id is not a favourite"))
            else -> null
        }
    }

    companion object {
        /** The clinics' zone (UTC+8), the offset each doctor's timezone carries. */
        const val CLINIC_OFFSET_SECONDS = 8 * 3600
        const val SLOT_SECONDS = 30 * 60L
        const val STATUS_CANCELLED = 1
        /** The country of every seeded clinic, by the app's own country ids (LocationHelpers). */
        const val MALAYSIA = 2
        private val OPTION_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    }
}
