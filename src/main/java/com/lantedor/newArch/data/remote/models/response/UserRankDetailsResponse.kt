/*
 * Carries one user's ranking entry parsed from JSON. Every field is nullable with a null default,
 * and the entry can be passed as a Parcelable.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable

import com.lantedor.newArch.models.AvatarImage
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserRankDetailsResponse(
    val rank : Int? = null,
    @SerializedName("user_name") val userName : String? = null,
    @SerializedName("points_gained") val pointsGained : Int? = null,
    @SerializedName("bonus_points") val bonusPoints : Int? = null,
    @SerializedName("points_details") val pointsDetails : List<PointsDetails>? = null,
    @SerializedName("total_steps") val totalSteps : Int? = null,
    val avatar : AvatarImage? = null
    ) : Parcelable{
    fun isSameUser(other: UserRankDetailsResponse?): Boolean {
        // Compares only rank and whitespace-trimmed name. An entry with neither of them matches
        // another such entry, or a null other.
        return rank == other?.rank && userName?.trim() == other?.userName?.trim()
    }
}
