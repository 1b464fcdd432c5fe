/*
 * Team returned after creation and read by Gson; currentCountry may be null, while id,
 * invitationCode and name are typed non-null.
 */
package com.lantedor.bookdoc.newArch.features.atw.models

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
