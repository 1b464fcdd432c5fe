/*
 * Gson model of a token response that maps snake_case keys such as access_token and refresh_token
 * to camelCase properties, and any missing key leaves its property null.
 */
package com.lantedor.oldArch.common.model.fitbitreponse.authentication

import com.google.gson.annotations.SerializedName

data class Authentication(
    @SerializedName("access_token")
    val accessToken: String? = null,

    @SerializedName("refresh_token")
    val refreshToken: String? = null,

    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("token_type")
    val tokenType: String? = null,

    @SerializedName("scope")
    val scope: String? = null,
)
