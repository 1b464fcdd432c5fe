/*
 * Gson request body of client id, client secret, grant type and code, sent under snake_case keys
 * except code.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

class StravaUserCredentialsRequest(
    @SerializedName("client_id")
    val clientId: String,

    @SerializedName("client_secret")
    val clientSecret: String,

    @SerializedName("grant_type")
    val grantType: String,

    val code: String
)
