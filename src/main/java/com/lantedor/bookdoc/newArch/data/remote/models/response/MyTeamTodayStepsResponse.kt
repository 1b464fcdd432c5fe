/*
 * Wraps today's team steps and the team leaderboard. Both lists are nullable, and @Parcelize
 * generates the Parcelable code, so TeamMember must also be parcelable.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyTeamTodayStepsResponse(
    @SerializedName("my_team_today_steps")
    val myTeamTodaySteps: List<TeamMember>?,
    @SerializedName("my_team_leaderboard")
    val myTeamLeaderboard: List<TeamMember>?
) : Parcelable
