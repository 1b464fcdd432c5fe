/*
 * Gson-mapped reply to a join-team call: its status text and team id.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class JoinTeamResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("team_id")
    val teamId: Int?
)
