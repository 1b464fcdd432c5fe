/*
 * Holds the body for joining public premium, which Gson sends with name under the package_name
 * key.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/**
 * Name and nric cannot be null, and isTokenisation defaults to true.
 */
data class JoinPublicPremiumRequest(
    @SerializedName("package_name")val name:String,
    val nric:String,
    @SerializedName("promo_code_id") val promoCodeId:Int?,
    @SerializedName("payment_method_id")val paymentMethodId:Int?=null,
    @SerializedName("is_tokenisation") val isTokenisation:Boolean=true
)
