/*
 * Gson fills these from the referral_code and referrals_count JSON fields; either may be null.
 */
package com.lantedor.newArch.features.referral.data.models

import com.google.gson.annotations.SerializedName

data class GetReferralResponse(
    @SerializedName("referral_code")
    val referralCode: String?,
    @SerializedName("referrals_count")
    val referralCount: Int?,
)
