/*
 * Holds the client credentials, grant type and code of an OAuth 2.0 authorization-code token
 * request.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so it has no generated equals, toString or copy.
 */
class StravaUserCredentialsRequest(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_secret")
    val clientSecret: String,
    @SerializedName("grant_type")
    val grantType: String,
    val code: String
) {}
