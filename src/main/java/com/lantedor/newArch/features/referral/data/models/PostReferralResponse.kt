/*
 * Gson-read reply holding a single nullable message field.
 */
package com.lantedor.newArch.features.referral.data.models

import com.google.gson.annotations.SerializedName

data class PostReferralResponse(
    @SerializedName("message")
    val message: String?
)
