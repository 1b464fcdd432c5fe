// Stand-in backend, rewards and employee benefits: EB claims and dashboard.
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

class RewardsEbRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        return when {
            method == "GET" && path == "eb/claims" -> ebClaims(session, query)
            method == "GET" && path == "eb/dashboard" -> ebDashboard(session)
            else -> null
        }
    }

    /** EB claims of the signed-in user, newest or oldest first by `order`, paged by `page`/`per`. */
    private val ebClaimsSeed = listOf(
        mapOf("id" to 9001, "claimant_id" to 101, "entitlement" to "Outpatient GP", "service_provider" to "Klinik Mediviron Bangsar",
            "approval_status" to "approved", "date" to "2026-11-02", "total_amount" to 85.5),
        mapOf("id" to 9002, "claimant_id" to 101, "entitlement" to "Specialist Care", "service_provider" to "Pantai Hospital KL",
            "approval_status" to "pending", "date" to "2026-12-01", "total_amount" to 420.0),
    )

    private fun ebClaims(session: Session?, query: Map<String, String?>): MockResponse {
        session ?: return unauthorized()
        val per = query["per"]?.toIntOrNull() ?: 10
        val page = query["page"]?.toIntOrNull() ?: 1
        val own = ebClaimsSeed.filter { it["claimant_id"] == session.userId }.sortedBy { it["date"] as String }
            .let { if (query["order"] == "asc") it else it.reversed() }
        val pages = (own.size + per - 1) / per
        return json(200, mapOf("claims" to own.drop((page - 1) * per).take(per),
            "metadata" to mapOf("current_page" to page, "per_page" to per, "total_pages" to pages)))
    }


    /** EB entitlements (id, name, entitled amount); what is used is the sum of the user's approved claims under each. */
    private val ebEntitlementsSeed = listOf(Triple(801, "Outpatient GP", 1500.0), Triple(802, "Specialist Care", 5000.0))

    /** GET eb/dashboard: the signed-in user as principal with their entitlements; EB must be on for their employer. */
    private fun ebDashboard(session: Session?): MockResponse {
        session ?: return unauthorized()
        val user = user(session)
        val employer = seed.employers.firstOrNull { it.id in user.employerIds && it.ebEnabled }
            ?: return json(403, mapOf("error" to "Employee benefits are not enabled for this user"))
        val entitlements = ebEntitlementsSeed.map { (id, name, entitled) ->
            val used = ebClaimsSeed.filter { it["claimant_id"] == user.id && it["entitlement"] == name && it["approval_status"] == "approved" }
                .sumOf { it["total_amount"] as Double }
            mapOf("id" to id, "name" to name, "entitled" to entitled, "utilized" to used, "balance" to entitled - used,
                "claim_limit" to entitled, "active" to true, "specialities" to emptyList<Int>(), "remarks" to emptyList<String>(),
                "entitlement_group" to "Staff", "specialty_names" to null, "policy_link" to null)
        }
        val principal = mapOf("claimant_id" to user.id, "name" to "${user.firstName} ${user.lastName}", "entitlements" to entitlements,
            "personal_info" to mapOf("policy_owner" to employer.name, "nric" to null, "effective_date" to "2026-01-01",
                "company_name" to employer.name, "corporate_employee_id" to null, "membership_no" to "M%06d".format(user.id),
                "payroll_reimbursement" to false))
        return json(200, mapOf("principal" to principal, "dependants" to emptyList<Any>(), "eb_model" to "hybrid", "doctor" to null,
            "claim_categories" to ebEntitlementsSeed.map { mapOf("id" to it.first, "name" to it.second) }))
    }
}
