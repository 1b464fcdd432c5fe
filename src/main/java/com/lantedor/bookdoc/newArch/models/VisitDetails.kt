/*
 * Holds one visit record decoded by Gson from snake_case JSON keys. The status field is read
 * directly into the visits adapter's status type, and the practice location is read as a nested
 * object.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.newArch.features.eb.adapters.VisitsAdapter
import com.google.gson.annotations.SerializedName

data class VisitDetails(
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("doctor")
    val doctor: String,
    @SerializedName("effective_date")
    val effectiveDate: String,
    @SerializedName("employee_id")
    val employeeId: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("membership_id")
    val membershipId: String,
    @SerializedName("nric")
    val nric: String?,
    @SerializedName("policy_owner")
    val policyOwner: String,
    @SerializedName("practice_location")
    val practiceLocation: PracticeLocation,
    @SerializedName("status")
    val status: VisitsAdapter.VisitStatus,
    @SerializedName("visit_no")
    val visitNo: String
) {
    /**
     * Only nric may be null. This getter returns "N/A" in its place, so callers always get text.
     */
    val safeNric: String
        get() = nric ?: "N/A"
}
