// Stand-in backend, teleconsult: chat doctors.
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

class TeleconsultRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        return when {
            method == "GET" && path == "doctors/chat_search" -> chatDoctors(query)
            else -> null
        }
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
}
