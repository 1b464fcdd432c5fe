/*
 * Describes a payment for a medical certificate: its ID, amount and currency.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class EmcPaymentRequest(

    @SerializedName("medical_certificate_id")
    val medicalCertificateId: Int,
    val amount: Double,
    val currency: String,
    val is_tokenisation:Boolean=true
)
