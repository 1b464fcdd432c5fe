/*
 * Carries the invitable id and type that Gson reads from a team check response.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class CheckTeamResponse(
    @SerializedName("invitable_id")
    val invitableId: Int,
    @SerializedName("invitable_type")
    val invitableType: String
)
