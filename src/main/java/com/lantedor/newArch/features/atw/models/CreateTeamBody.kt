/*
 * JSON body holding a country id and a name; Gson's defaults leave null fields out.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class CreateTeamBody(
    @SerializedName("challenge_country_id")
    val challengeCountryId: Int?,
    @SerializedName("name")
    val name: String?
)
