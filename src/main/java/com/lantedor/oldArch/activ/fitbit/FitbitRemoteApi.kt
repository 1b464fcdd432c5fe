/*
 * Retrofit interface for Fitbit's OAuth2 token endpoint that exchanges an authorization code or a
 * refresh token for credentials. Both calls send form-encoded POSTs with their values as query
 * parameters and an Authorization header that defaults to Utils.encodeFitbit().
 */
package com.lantedor.oldArch.activ.fitbit

import com.lantedor.oldArch.common.model.fitbitreponse.authentication.Authentication
import com.lantedor.oldArch.common.utils.Utils
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface FitbitRemoteApi {

    /**
     * The absolute URL overrides whatever base URL BookdocApi configures. Kotlin evaluates the
     * default arguments at each call that omits them.
     */
    @POST("https://api.fitbit.com/oauth2/token")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    fun authorizeWithCode(
        @Query("code") code: String,
        @Query("client_id") clientId: String,
        @Header("Authorization") authorization: String = Utils.encodeFitbit(),
        @Query("redirect_uri") redirectUri: String = "bookdoc-fitbit://oauth-callback",
        @Query("grant_type") grantType: String = "authorization_code",
        @Query("expires_in") expiresIn: Long = 28800,
    )

    /**
     * The Single emits the whole Response, so callers can check the HTTP status before reading the
     * Authentication body.
     */
    @POST("https://api.fitbit.com/oauth2/token")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    fun refreshAuthorization(
        @Query("refresh_token") refreshToken: String,
        @Header("Authorization") authorization: String = Utils.encodeFitbit(),
        @Query("grant_type") grantType: String = "refresh_token",
        @Query("expires_in") expiresIn: Long = 28800,
    ) : Single<Response<Authentication>>
}
