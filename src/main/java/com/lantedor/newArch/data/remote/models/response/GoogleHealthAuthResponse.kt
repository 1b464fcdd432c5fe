/*
 * Carries the access_token, refresh_token and openId keys of an auth JSON reply, each defaulting
 * to empty.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class GoogleHealthAuthResponse(
    @SerializedName("access_token")
    val accessToken: String = "",
    @SerializedName("refresh_token")
    val refreshToken: String = "",
    @SerializedName("openId")
    val openId: String = ""
)
