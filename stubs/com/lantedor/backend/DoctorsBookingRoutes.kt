// Stand-in backend, doctors and booking: clinic doctor search and appointments.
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

class DoctorsBookingRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        return when {
            method == "GET" && (path == "doctors/search" || path == "v2/doctors/search") -> searchDoctors(query)
            session != null && method == "POST" && path == "appointments" -> book(session, body)
            session != null && method == "GET" && path == "appointments" -> appointmentList(session, query)
            session != null && method == "GET" && parts.size == 2 && parts[0] == "appointments" && parts[1].toIntOrNull() != null ->
                appointments.firstOrNull { it.first == session.userId && it.second["id"] == parts[1].toInt() }?.let { json(200, it.second) }
                    ?: json(404, mapOf("error" to "no appointment ${parts[1]}"))
            else -> null
        }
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
}
