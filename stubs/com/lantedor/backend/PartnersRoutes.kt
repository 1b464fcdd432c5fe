// Stand-in backend, partner programmes: partner quizzes and their answers.
// One route table of StandInBackend: answers the paths of its area, null for the others.
package com.lantedor.backend

import com.lantedor.backend.StandInBackend.Request
import okhttp3.mockwebserver.MockResponse

class PartnersRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        return when {
            else -> null
        }
    }
}
