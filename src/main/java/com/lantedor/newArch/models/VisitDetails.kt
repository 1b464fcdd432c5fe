/*
 * Holds one visit record read by Gson, each JSON key mapped to a property through SerializedName,
 * with status parsed into VisitsAdapter.VisitStatus and practice_location into a nested
 * PracticeLocation.
 */
package com.lantedor.newArch.models

import com.lantedor.newArch.features.eb.adapters.VisitsAdapter
import com.google.gson.annotations.SerializedName

data class VisitDetails(
    @SerializedName("company_name") val companyName: String,
    @SerializedName("date") val date: String,
    @SerializedName("doctor") val doctor: String,
    @SerializedName("effective_date") val effectiveDate: String,
    @SerializedName("employee_id") val employeeId: String,
    @SerializedName("id") val id: Int,
    @SerializedName("membership_id") val membershipId: String,
    @SerializedName("nric") val nric: String?,
    @SerializedName("policy_owner") val policyOwner: String,
    @SerializedName("practice_location") val practiceLocation: PracticeLocation,
    @SerializedName("status") val status: VisitsAdapter.VisitStatus,
    @SerializedName("visit_no") val visitNo: String
){
    /**
     * Only nric is nullable here; this getter gives N/A in place of null so callers need no check.
     */
    val safeNric: String
        get() = nric ?: "N/A"
}
