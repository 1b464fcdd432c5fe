/*
 * Holds a team challenge's details, read by Gson from snake_case JSON keys, and passed between
 * Android components as a Parcelable. Every field is nullable, so code reading any value must
 * handle null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, so the nested list and object
 * types must themselves be parcelable. team has no SerializedName, so Gson matches it to a key
 * named team; being var, it can be replaced after parsing.
 */
@Parcelize
data class TeamChallengeDetails(
    @SerializedName("is_private_team") val isPrivateTeam: Boolean? = false,
    @SerializedName("team_id") val teamId: Int? = null,
    @SerializedName("team_size") val teamSize: Int? = null,
    @SerializedName("scoring_mechanism") val scoringMechanism: List<ScoringMechanism>? = null,
    var team: TeamDetails? = null,
    @SerializedName("my_team_leaderboard") val myTeamLeaderboard: List<TeamMember>? = null,
    @SerializedName("is_team_lead") val isTeamLead: Boolean? = null,
    @SerializedName("team_total_points") val teamTotalPoints: Int? = null,
    @SerializedName("team_total_average_steps") val teamTotalAverageSteps: Double? = null,
    @SerializedName("team_total_steps") val teamTotalSteps: Long? = null,
    @SerializedName("team_today_steps") val teamTodaySteps: List<TeamMember>? = null,
    @SerializedName("team_today_total_points_gained") val myTeamTodayPointsGained: Int? = 0,
    @SerializedName("team_bonus_points") val teamBonusPoints: Int? = 0,
    @SerializedName("has_bonus_points") val hasBonusPoints: Boolean? = false,
    @SerializedName("photo_submission") val photoSubmission: TeamChallengePhotoSubmission? = null
) : Parcelable
