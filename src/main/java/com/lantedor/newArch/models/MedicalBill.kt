/*
 * Gson model for one medical bill that maps snake_case JSON keys onto camelCase properties.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

/**
 * Only totalAmount is declared nullable, while date and entitlement are kept as the raw strings
 * received.
 */
data class MedicalBill(
    @SerializedName("beneficiary_type")
    val beneficiaryType: String,

    @SerializedName("claimant_id")
    val claimantId: Int,

    @SerializedName("date")
    val date: String,

    @SerializedName("entitlement")
    val entitlement: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("practice_location")
    val practiceLocation: String,

    @SerializedName("total_amount")
    val totalAmount: Float?
)
