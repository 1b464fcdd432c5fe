/*
 * Gson wrapper that reads the history entries from the team_challenge_histories_log key.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class TeamChallengeHistoryLogResponse(
    @SerializedName("team_challenge_histories_log")
    val histories: List<TeamChallengeHistory>
)
