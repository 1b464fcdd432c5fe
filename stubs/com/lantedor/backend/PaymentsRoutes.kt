// Stand-in backend, payments: the user's saved payment methods and payments.
// One route table of StandInBackend: answers the paths of its area, null for the others.
package com.lantedor.backend

import com.lantedor.backend.StandInBackend.Request
import okhttp3.mockwebserver.MockResponse

class PaymentsRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        return when {
            else -> null
        }
    }
}
