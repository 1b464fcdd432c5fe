/*
 * Holds the status string that Gson parses from the response to removing a team.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class RemoveTeamResponse(
    @SerializedName("status")
    val status: String
)
