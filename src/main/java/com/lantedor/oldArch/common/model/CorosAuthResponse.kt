/*
 * Gson-mapped token response; openId has no SerializedName, so Gson matches it by its own field
 * name.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

data class CorosAuthResponse(
    @SerializedName("access_token")
    var accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    val openId: String?,
    @SerializedName("expires_in")
    val expiresIn: String?
)
