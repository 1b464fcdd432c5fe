// Stand-in backend, challenges: lists, details, the user's challenges.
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

class ChallengesRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        return when {
            method == "GET" && path == "challenges" -> challengeList(query["type"], query["page"], query["per_page"], session)
            method == "GET" && parts.size == 2 && parts[0] == "challenges" && parts[1].toIntOrNull() != null ->
                challengeDetails(parts[1].toInt(), session)
            method == "GET" && path == "users/challenges" -> userChallenges(query["type"], session!!)
            else -> null
        }
    }

    /** Seeded challenges: id, name, public or private, and the users who joined. */
    private val challenges = listOf(
        Triple(301, "Walk to Langkawi", "public") to setOf(101),
        Triple(302, "Lantedor Team Steps Sprint", "private") to emptySet<Int>(),
    )

    /** GET challenges?type=public|private (page, per_page). */
    private fun challengeList(type: String?, page: String?, perPage: String?, session: Session?): MockResponse {
        session ?: return unauthorized()
        val size = perPage?.toIntOrNull() ?: 4
        val all = challenges.filter { type == null || it.first.third == type }
        val n = page?.toIntOrNull() ?: 1
        val items = all.drop((n - 1) * size).take(size).map { challengeJson(it, session) }
        val meta = mapOf("current_page" to n, "per_page" to size, "total_pages" to maxOf(1, (all.size + size - 1) / size))
        return json(200, mapOf("metadata" to meta, "challenges" to items))
    }

    private fun challengeDetails(id: Int, session: Session?): MockResponse {
        session ?: return unauthorized()
        val c = challenges.firstOrNull { it.first.first == id } ?: return json(404, mapOf("errors" to "Challenge not found"))
        return json(200, mapOf("challenge" to challengeJson(c, session)))
    }

    private fun challengeJson(c: Pair<Triple<Int, String, String>, Set<Int>>, session: Session) = mapOf(
        "id" to c.first.first, "name" to c.first.second, "challenge_type" to "solo",
        "activity_type" to "running_challenge", "has_joined" to (session.userId in c.second),
        "participant_count" to c.second.size,
    )


    /** GET users/challenges?type=ongoing|ended: the user's joined challenges (the seeded ones have no end, so none ended). */
    private fun userChallenges(type: String?, session: Session): MockResponse {
        val mine = challenges.filter { session.userId in it.second && type != "ended" }.map { challengeJson(it, session) }
        return json(200, mapOf("metadata" to mapOf("current_page" to 1, "per_page" to mine.size, "total_pages" to 1), "challenges" to mine))
    }
}
