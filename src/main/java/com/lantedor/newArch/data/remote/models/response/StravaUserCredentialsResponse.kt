/*
 * Gson maps the snake_case token keys onto these fields and reads the nested athlete object as
 * StravaAthlete.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class StravaUserCredentialsResponse(
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("access_token") val accessToken: String,
    val athlete: StravaAthlete
)
