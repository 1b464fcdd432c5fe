/*
 * Retrofit interface with the same referral GET and POST calls, bound to whatever base URL builds
 * it.
 */
package com.lantedor.newArch.features.referral.data

import com.lantedor.newArch.features.referral.data.models.GetReferralResponse
import com.lantedor.newArch.features.referral.data.models.PostReferralResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * ReferralRemoteApiV2
 *
 * Handles REST API communication with the backend referral system.
 */
  interface ReferralRemoteApiV2 {
    @GET("user_referrals")
    suspend fun getReferrals(): Response<GetReferralResponse>

    /**
     * The referral code travels in the query string, and the raw Response is returned unconverted.
     */
    @POST("user_referrals")
    suspend fun postReferral(
        @Query("referral_code") code: String
    ): Response<PostReferralResponse>
}
