/*
 * Holds employee-benefit dashboard data parsed by Gson: an optional principal claimant, the
 * dependants, an optional corporate model and doctor. Its one method searches the principal and
 * dependants together for claimants sharing an entitlement.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.oldArch.common.model.Employer
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EBDashboardMetaData(
    @SerializedName("principal")
    val principal: Claimant?,
    @SerializedName("dependants")
    val dependents: List<Claimant>,
    @SerializedName("eb_model")
    val ebModel: Employer.EbCorporateModel?,
    val doctor: com.lantedor.bookdoc.oldArch.common.model.Doctor?
): Serializable {

    // Principal and dependants that hold the entitlement with the given id, without duplicates.
    fun getSharedEntitlementDependants(entitlementId: Int?): List<Claimant> {
        val result: MutableList<Claimant> = mutableListOf()
        (listOf(principal) + dependents).filterNotNull().forEach { claimant ->
            val entitlements = claimant.entitlements
            if (entitlements.isEmpty()) return@forEach
            entitlements.forEach { entitlement ->
                if (entitlementId == null) return@forEach
                if (entitlement.id == entitlementId) {
                    // contains uses equality, so a claimant listed twice is added once. Example:
                    // principal P holds [1, 2] and dependant D holds [2]; id 2 gives [P, D].
                    if (!result.contains(claimant)) result.add(claimant)
                    // This return only moves on to the next entitlement; later matches for the
                    // same claimant rely on the contains check above.
                    return@forEach
                }
            }
        }
        return result
    }
}
