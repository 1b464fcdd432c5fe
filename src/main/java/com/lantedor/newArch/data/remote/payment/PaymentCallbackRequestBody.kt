/*
 * Holds the payment result fields that are sent as the request body of a payment callback, with
 * each @SerializedName setting the JSON key used when Gson serializes it.
 */
package com.lantedor.newArch.data.remote.payment

import com.google.gson.annotations.SerializedName

/**
 * Every field except msdk is a required non-null String, amount included; msdk defaults to "1", so
 * it is sent unless a caller passes another value.
 */
data class PaymentCallbackRequestBody(
    @SerializedName("MerchantCode")
    val merchantCode: String,
    @SerializedName("PaymentId")
    val paymentId: String,
    @SerializedName("RefNo")
    val refNo: String,
    @SerializedName("Amount")
    val amount: String,
    @SerializedName("Currency")
    val currency: String,
    @SerializedName("Remark")
    val remark: String,
    @SerializedName("TransId")
    val transId: String,
    @SerializedName("AuthCode")
    val authCode: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("ErrDesc")
    val errDesc: String,
    @SerializedName("TokenId")
    val tokenId: String,
    @SerializedName("S_bankname")
    val sBankname: String,
    @SerializedName("S_country")
    val sCountry: String,
    @SerializedName("CCNo")
    val ccNo: String,
    @SerializedName("CCName")
    val ccName: String,
    @SerializedName("ActionType")
    val actionType: String,
    @SerializedName("MSDK")
    val msdk: String = "1",
)
