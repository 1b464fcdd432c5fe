/*
 * Carries the body for joining premium plus, which Gson serializes using the snake_case keys given
 * by @SerializedName.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/**
 * Only packageName and nric have no default, so callers must pass them, even as null;
 * isTokenisation defaults to true and the rest to null.
 */
data class JoinPremiumPlusRequest(
    @SerializedName("package_name") val packageName:String?,
    val phone:String?=null,
    @SerializedName("promo_code") val promoCode:String?=null,
    @SerializedName("is_tokenisation")  val  isTokenisation:Boolean =true,
    val nric:String?,
    @SerializedName("marketing_opt_in") val marketingOptIn:Boolean?=null,
    @SerializedName("tnc_opt_in") val tncOptIn:Boolean?=null,
    @SerializedName("payment_method_id") val  paymentMethodId:Int?=null
)
