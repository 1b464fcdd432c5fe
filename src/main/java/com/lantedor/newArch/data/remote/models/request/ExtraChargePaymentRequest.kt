/*
 * Describes a payment for an extra charge: its ID, amount and currency.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class ExtraChargePaymentRequest(
    @SerializedName("extra_charge_id")
    val extraChargeId: Int?,
    val amount: Double,
    val currency: String,
    @SerializedName("is_tokenisation")
    val isTokenisation: Boolean = true
)
