/*
 * Carries one ranked participant of a challenge, parsed from JSON and Parcelable for passing
 * between Android components; every field is nullable.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.lantedor.newArch.models.AvatarImage
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * SerializedName maps the snake_case JSON keys user_name and total_steps onto these properties.
 */
@Parcelize
data class ChallengeRanker(
    var id: Int?,
    @SerializedName("user_name")
    var userName: String?,
    var score: Int?,
    @SerializedName("total_steps")
    var totalSteps: Long?,
    var rank : Int?,
    var avatar: AvatarImage? = null
) :Parcelable
