/*
 * Gson model for the full detail of one claim, with approval notes, payout bank and email fields,
 * attached documents, money amounts and dates kept as plain strings plus an ISO 8601 string. Its
 * one method works out the payout route from which contact and bank fields hold text.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.newArch.features.eb.adapters.ClaimsAdapter
import com.google.gson.annotations.SerializedName

data class ClaimDetails(
    @SerializedName("approval_notes")
    val approvalNotes: String?,

    @SerializedName("approval_status")
    val approvalStatus: ClaimsAdapter.ClaimStatus,

    @SerializedName("bank_account_no")
    val bankAccountNo: String?,

    @SerializedName("bank_name")
    val bankName: String?,

    @SerializedName("claimant")
    val claimant: String,

    @SerializedName("date")
    val date: String,

    @SerializedName("diagnosis")
    val diagnosis: String,

    @SerializedName("documents")
    val attachmentDocuments: List<AttachmentDocument>,

    @SerializedName("email")
    val email: String?,

    @SerializedName("entitlement")
    val entitlement: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("service_provider")
    val serviceProvider: String,

    @SerializedName("submit_date")
    val submitDate: String,

    @SerializedName("submit_date_iso8601")
    val submitDateIso8601: String,

    @SerializedName("total_amount")
    val totalAmount: Double,

    @SerializedName("reimbursed")
    val reimbursed: Double,

    @SerializedName("medical_certificate_days")
    val mc: Double
) {
    /**
     * True only when email, bank account number and bank name are all null or empty; if any one
     * holds text, such as an email alone, the result is false.
     */
    fun isPayrollReimbursement(): Boolean {
        return email.isNullOrEmpty() && bankAccountNo.isNullOrEmpty() && bankName.isNullOrEmpty()
    }
}
