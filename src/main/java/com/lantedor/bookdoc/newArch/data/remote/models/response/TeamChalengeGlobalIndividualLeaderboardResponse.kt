/*
 * Carries a setting string and the global individual leaderboard as TeamMember entries, both
 * nullable; Parcelize needs TeamMember to be a type it can write to a Parcel.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response


import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMember
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamChalengeGlobalIndividualLeaderboardResponse(
    @SerializedName("setting") val setting: String?,
    @SerializedName("global_individual_leaderboard") val globalIndividualLeaderboard: List<TeamMember>?,
): Parcelable
