/*
 * Holds one claim's details as Gson reads them from JSON. Each @SerializedName maps a snake_case
 * key to a property, and approval_status becomes a ClaimsAdapter.ClaimStatus value. Total amount,
 * reimbursed sum, medical certificate days and available balance are Doubles. The class adds one
 * derived flag for payroll payout.
 */
package com.lantedor.newArch.models

import com.lantedor.newArch.features.eb.adapters.ClaimsAdapter
import com.google.gson.annotations.SerializedName

/**
 * isPayrollReimbursement is true only when email, bankAccountNo and bankName are all null or
 * empty. For example, an email of "" with both bank fields null gives true, while a bank name
 * alone gives false.
 */
data class ClaimDetails (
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
    val mc: Double,
    @SerializedName("available_balance")
    val availableBalance: Double? = null
) {
    // No e-mail and no bank details means the claim is paid out through payroll
    val isPayrollReimbursement: Boolean
        get() = email.isNullOrEmpty() && bankAccountNo.isNullOrEmpty() && bankName.isNullOrEmpty()
}
