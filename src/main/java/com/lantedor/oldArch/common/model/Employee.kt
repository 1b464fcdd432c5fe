/*
 * Holds one employee record that Gson fills from the snake_case JSON keys named in SerializedName,
 * while id, relationship and category are matched by their own names. Every field is nullable and
 * defaults to null, and the two copy helpers return altered copies rather than changing the
 * record.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

/**
 * JvmOverloads gives Java callers constructors that take any leading run of these parameters, with
 * the rest left null.
 */
data class Employee @JvmOverloads constructor(
    val id: Int? = null,
    @SerializedName("employer_id")
    val employerId: String? = null,
    @SerializedName("employer_code_number")
    val employerCode: String? = null,
    @SerializedName("employee_id")
    val employeeId: String? = null,
    @SerializedName("nric")
    val nric: String? = null,
    @SerializedName("job_title_id")
    val jobTitleId: Int? = null,
    private val relationship: String? = null,
    @SerializedName("sub_company_id")
    val subCompanyId: Int? = null,
    @SerializedName("relationship_nric")
    val relationshipNric: String? = null,
    val category: FitPlusCategory? = null,
    @SerializedName("policy_number")
    val policyNumber: String? = null,
    @SerializedName("company_id")
    val companyId: String? = null,
    @SerializedName("deactivate_reason")
    val deactivateReason: String? = null
) {
    companion object {
        const val DEFAULT_INT = -2
    }

    fun copyWithEmployerCode(employerCode: String) = copy(employerCode = employerCode)
    fun copyWithJobTitleId(jobTitleId: Int) = copy(jobTitleId = jobTitleId)
}
