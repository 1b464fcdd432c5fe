/*
 * Reply parsed by Gson, which sets fields reflectively, so a missing key can leave null even in
 * non-null fields such as name.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class CreateTeamResponse(
    @SerializedName("current_country")
    val currentCountry: CurrentCountry?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("invitation_code")
    val invitationCode: String,
    @SerializedName("name")
    val name: String
)
