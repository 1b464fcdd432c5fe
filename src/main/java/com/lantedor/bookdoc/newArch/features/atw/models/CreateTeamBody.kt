/*
 * Request body for creating a team; Gson writes each nullable field under its snake_case key.
 */
package com.lantedor.bookdoc.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class CreateTeamBody(
        @SerializedName("challenge_country_id")
        val challengeCountryId: Int?,
        @SerializedName("name")
        val name: String?)
