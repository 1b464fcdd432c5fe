/*
 * Wraps history entries that Gson reads from the team_challenge_histories_log JSON key.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class TeamChallengeHistoryLogResponse(
    @SerializedName(value = "team_challenge_histories_log")
    val histories: List<TeamChallengeHistory>
)
