/*
 * Holds the Strava refresh and access tokens, read from snake_case JSON keys, plus the nested
 * athlete.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class StravaUserCredentialsResponse(
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("access_token") val accessToken: String,
    val athlete: StravaAthlete
)
