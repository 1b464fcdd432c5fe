/*
 * Holds one history log entry that Gson maps from snake_case JSON keys. Every field is nullable,
 * so a missing key leaves null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

import java.util.Date

data class TeamChallengeHistory(
    val id: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("created_by")
    val createdBy: String?,
    val date: Date?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("team_name")
    val teamName: String?,
    @SerializedName("action_type")
    val actionType: HistoryActionType?,
    val log: String?
)
