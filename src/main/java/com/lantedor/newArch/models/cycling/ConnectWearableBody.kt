/*
 * Request body with a provider's app credentials and tokens for linking a wearable account; Gson
 * writes snake_case keys from @SerializedName, and callers may omit providerUserId and primary.
 */
package com.lantedor.newArch.models.cycling

import com.google.gson.annotations.SerializedName

data class ConnectWearableBody(
    val provider: String,
    @SerializedName("app_id") val appId: String,
    @SerializedName("app_secret") val appSecret: String,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_secret") val tokenSecret: String?,
    val type: String,
    val uuid: String?,
    @SerializedName("provider_user_id") val providerUserId: String? = null,
    val primary: Boolean? = null
)
