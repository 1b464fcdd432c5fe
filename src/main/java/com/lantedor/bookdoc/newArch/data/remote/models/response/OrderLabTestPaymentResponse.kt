/*
 * Carries a merchant key and code, a callback URL and a reference number for an order payment;
 * Gson fills these from snake_case JSON fields.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class OrderLabTestPaymentResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("merchant_key")
    val merchanteKey: String,
    @SerializedName("merchant_code")
    val merchantCode: String,
    @SerializedName("callback_url")
    val callbackUrl: String,
    @SerializedName("ref_no")
    val refNo: String,
)
