/*
 * Holds the employee-benefit dashboard data read from JSON: principal, dependants, corporate
 * model, doctor and claim categories. It also finds which claimants hold a given entitlement.
 */
package com.lantedor.newArch.models

import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.lantedor.oldArch.common.model.Employer
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EBDashboardMetaData(
        @SerializedName("principal") val principal: Claimant?,
        @SerializedName("dependants")val dependents: List<Claimant>,
        @SerializedName("eb_model")val ebModel: Employer.EbCorporateModel?,
        val doctor: AppointmentDoctor?,
        @SerializedName("claim_categories") val claimCategories: List<ClaimCategory>? = null
): Serializable{

    /**
     * Returns the principal first, then the dependants in list order, keeping those with an
     * entitlement whose id matches. A null id gives an empty list.
     */
    fun getSharedEntitlementDependants(entitlementId: Int?): List<Claimant> {
        val sharedEntitlementDependants: MutableList<Claimant> = ArrayList()
        val mutableList = mutableListOf(principal).apply { addAll(dependents)}
        val claimants = mutableList.filterNotNull()
        for (c in claimants) {
            for (entitlement in c.entitlements) {
                val itemId = entitlement.id
                if (entitlementId != null && itemId == entitlementId) {
                    // Data-class equality means a claimant listed twice is added once. The break
                    // then skips that claimant's remaining entitlements.
                    if (!sharedEntitlementDependants.contains(c)) {
                        sharedEntitlementDependants.add(c)
                    }
                    break
                }
            }
        }
        return sharedEntitlementDependants
    }
}
