/*
 * Gson target for an OAuth token response body; each snake_case JSON key maps to a nullable string
 * field, which stays null when the key is absent.
 */
package com.lantedor.bookdoc.oldArch.common.model.fitbitreponse.authentication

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
    val scope: String? = null
)
