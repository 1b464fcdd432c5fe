// Stand-in backend, the Nestle module's API (nestle/retrofit), under /nestle/api/.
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

class NestleRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        return when {
            // the Nestle module's API (nestle/retrofit), under /nestle/api/
            method == "GET" && parts.size == 4 && path.startsWith("nestle/api/challenges/") && parts[3].toIntOrNull() != null ->
                nestleChallenge(parts[3].toInt(), session)
            else -> null
        }
    }

    /** Seeded Nestle challenges: id, name, step goal, and the users who joined. */
    private val nestleChallenges = listOf(Triple(77, "Nestle Walk Together", 100000L) to emptySet<Int>())

    /** GET (Nestle) challenges/{id}: the challenge, with the signed-in user's status in metadata. */
    private fun nestleChallenge(id: Int, session: Session?): MockResponse {
        session ?: return unauthorized()
        val (c, joined) = nestleChallenges.firstOrNull { it.first.first == id }
            ?: return json(404, mapOf("errors" to "Challenge not found"))
        val challenge = mapOf(
            "id" to c.first, "name" to c.second, "start_date" to "2026-12-01T00:00:00", "end_date" to "2026-12-31T00:00:00",
            "challenge_type" to "steps", "participant_count" to joined.size, "goal" to c.third, "description" to "Walk together.",
        )
        val metadata = mapOf("user_status" to (if (session.userId in joined) "joined" else null))
        return json(200, mapOf("challenge" to challenge, "metadata" to metadata, "questions" to emptyList<Any>()))
    }
}
