/*
 * Collects a claim's details in one mutable object that Gson maps to and from JSON, with annotated
 * fields using snake_case keys. Every constructor parameter has a default, so an empty instance
 * can be created first and filled in step by step.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SubmitClaimBody(
    @SerializedName("category") var category: String? = null,
    @SerializedName("bank_account_no") var bankAccountNo: String? = null,
    @SerializedName("bank_name") var bankName: String? = null,
    @SerializedName("claimant_id") var claimantId: Int? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("diagnosis") var diagnosis: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("entitlement_id") var entitlementId: Int? = null,
    @SerializedName("service_provider") var serviceProvider: String? = null,
    @SerializedName("location_id") var locationId: Int? = null,
    @SerializedName("total_amount") var totalAmount: Double? = null,
    @SerializedName("medical_certificate_days") var medicalCertificateDays: Double = 0.0,

    var claimantName: String? = null,
    var claimId: Int? = null,

    var attachmentDocuments: ArrayList<AttachmentDocument> = ArrayList(),
    var chosenEntitlement: Entitlement? = null,
    var payrollReimbursement: Boolean? = false
)
