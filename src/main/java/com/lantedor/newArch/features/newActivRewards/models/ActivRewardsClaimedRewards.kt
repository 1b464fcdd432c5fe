package com.lantedor.newArch.features.newActivRewards.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The user's reward tier and how many vouchers it has claimed out of the tier's maximum. Every
 * field is nullable, so any key may be missing from the response.
 */
@Parcelize
data class ActivRewardsClaimedRewards(
    @SerializedName("award_id")
    val award_id: Int? = null,

    @SerializedName("award_name")
    val award_name: String? = null,

    @SerializedName("claimed_count")
    val claimed_count: Int? = null,

    @SerializedName("claim_max")
    val claim_max: Int? = null,
) : Parcelable
