/*
 * Token payload for a Coros login. openId has no SerializedName, so Gson reads it from the key
 * "openId".
 */
package com.lantedor.bookdoc.oldArch.common.model

import com.google.gson.annotations.SerializedName

data class CorosAuthResponse(
    @SerializedName("access_token") var accessToken: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    val openId: String?,
    @SerializedName("expires_in") val expiresIn: String?
)
