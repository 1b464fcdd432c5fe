/*
 * Retrofit interface for the reward HTTP endpoints; every path is relative and resolves against
 * the base URL of the Retrofit instance that creates it. Listing, detail, category, country,
 * claimed-reward and show-code calls are suspend functions, while wishlist, claim, mall, redeem
 * and nearby-place calls return RxJava Singles. Every method wraps its body in Response, so HTTP
 * error codes arrive as values rather than exceptions.
 */
package com.lantedor.newArch.data.remote.reward

import com.lantedor.newArch.data.remote.models.request.ClaimRewardRequest
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivCategoryData
import com.lantedor.newArch.features.newActivRewards.models.ActivCountryData
import com.lantedor.newArch.features.newActivRewards.models.ActivMallData
import com.lantedor.newArch.features.newActivRewards.models.ActivMapsData
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards
import com.lantedor.newArch.features.newActivRewards.models.MyRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.UserRewardStatus
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface RewardRemoteApi {

    @GET("activ_rewards/rewards")
    suspend fun getRewards(
        @Query("award_id") awardId: Int?,
        @Query("wishlist") wishlist: String?,
        @Query("featured") featured: String?,
        @Query("popular") popular: String?,
        @Query("search") search: String?,
        @Query("tag[]") tags: List<String>?,
        @Query("category_id") categoryId: Int?,
        @Query("country_id") country_id: Int?,
        @Query("sort_by") sortBy: String?,
        @Query("state_id") stateId: Int?,
        @Query("mall_id") mallId: Int?,
        @Query("max_distance") maxDistance:String?,
        @Query("latitude") lat: String?,
        @Query("longitude") long: String?,
        @Query("page") page: Int?,
        @Query("per") per: Int?,
    ): Response<ActivRewardDataResponse>

    /**
     * Unlike getRewards, status is required and the distance key is maxDistance rather than
     * max_distance.
     */
    @GET("activ_rewards/user_rewards")
    suspend fun getUserRewards(
        @Query("status") status: UserRewardStatus,
        @Query("sort_by") sortBy: String?,
        @Query("award_id") awardId: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("tag[]") tags: List<String>?,
        @Query("country_id") countryId: Int?,
        @Query("state_id") stateId: Int?,
        @Query("search") search: String?,
        @Query("latitude") lat: String?,
        @Query("longitude") long: String?,
        @Query("maxDistance") maxDistance: String?,
        @Query("page") page: Int?,
        @Query("per") per: Int?
    ): Response<MyRewardResponse>

    @GET("activ_rewards/rewards/{id}")
    suspend fun getRewardDetail(
        @Path("id") id: String
    ): Response<ActivRewardResponse>


    @GET("activ_rewards/categories")
    suspend fun getCategories(
        @Query("status") status: String
    ): Response<ActivCategoryData>

    @GET("activ_rewards/countries")
    suspend fun getCountries(): Response<ActivCountryData>

    @POST("activ_rewards/rewards/{id}/wishlists/add")
    fun addToWishlist(
        @Path("id") rewardId: String
    ): Single<Response<ActivRewardDataResponse>>

    @DELETE("activ_rewards/rewards/{id}/wishlists/remove")
    fun removeWishlist(
        @Path("id") rewardId: String
    ): Single<Response<ActivRewardDataResponse>>

    /**
     * The serialized ClaimRewardRequest forms the whole request body.
     */
    @POST("activ_rewards/rewards/bulk_claim")
    fun claimReward(
        @Body body: ClaimRewardRequest
    ): Single<Response<ActivRewardDataResponse>>

    @GET("activ_rewards/malls")
    fun getMalls(
        @Query("page") page: Int,
        @Query("per") per: Int,
    ): Single<Response<ActivMallData>>

    /**
     * friendlyId fills the path while user id, secret id and secret key travel as query
     * parameters, so they appear in the URL.
     */
    @GET("users/{friendlyId}/reward")
    suspend fun getClaimedRewards(
        @Path("friendlyId") friendlyId: String,
        @Query("user_id") userId: String,
        @Query("secret_id") secretId: String,
        @Query("secret_key") secret_key: String,
    ):Response<ActivRewardsClaimedRewards>

    @POST("activ_rewards/user_rewards/{id}/clicked_show_code")
    suspend fun clickShowCode(@Path("id") id: String): Response<SuccessResponse>

    /**
     * Same URL as redeem; the caller builds the MultipartBody.Part list that forms the multipart
     * body.
     */
    @Multipart
    @POST("activ_rewards/user_rewards/{id}/redeem")
    fun redeemWithQuestionaire(
        @Path("id") id: String,
        @Part questionaire: List<MultipartBody.Part>
    ): Single<Response<SuccessResponse>>

    /**
     * Redeems with no request body, for the case without a questionaire.
     */
    @POST("activ_rewards/user_rewards/{id}/redeem")
    fun redeem(@Path("id") id: String): Single<Response<SuccessResponse>>

    /**
     * Unlike the other paths this one sits outside activ_rewards and users, and the key goes in
     * the query string.
     */
    @GET("place/nearbysearch/json")
    fun getNearbyPlaces(
        @Query("location") location: String,
        @Query("radius") radius: String,
        @Query("key") key: String,
        @Query("keyword") keyword: String
    ): Single<Response<ActivMapsData>>
}
