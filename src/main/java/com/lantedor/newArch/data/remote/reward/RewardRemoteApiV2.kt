/*
 * Declares the Retrofit HTTP endpoints for the rewards feature. They cover listing, searching and
 * detailing rewards, the user's own rewards, lookups for malls, countries, categories and nearby
 * places, and the actions that claim, redeem, wishlist or reveal a code. Some calls are suspend
 * functions for coroutine callers, and the rest return an RxJava Single. Each call yields a
 * Retrofit Response, so an HTTP error status arrives as a response whose isSuccessful is false
 * rather than as an exception. RewardRemoteDataSource turns app-level parameters into these
 * arguments.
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

interface RewardRemoteApiV2 {
    /**
     * friendlyId goes into the path, while user_id, secret_id and secret_key travel as query
     * parameters, so all three appear in the request URL.
     */
    @GET("users/{friendlyId}/reward")
    suspend fun getClaimedRewards(
        @Path("friendlyId") friendlyId: String,
        @Query("user_id") userId: String,
        @Query("secret_id") secretId: String,
        @Query("secret_key") secretKey: String
    ): Response<ActivRewardsClaimedRewards>

    /**
     * Every filter is nullable, and Retrofit leaves out a query parameter whose value is null, so
     * only the filters a caller sets reach the server. The tag[] list becomes one repeated
     * parameter per element: for example, [a, b] is sent as tag[]=a&tag[]=b.
     */
    @GET("activ_rewards/user_rewards")
    suspend fun getUserRewards(
        @Query("status") status: UserRewardStatus?,
        @Query("sort_by") sortBy: String?,
        @Query("award_id") awardId: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("tag[]") tag: List<String>?,
        @Query("country_id") countryId: Int?,
        @Query("state_id") stateId: Int?,
        @Query("search") search: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("maxDistance") maxDistance: String?,
        @Query("page") page: Int?,
        @Query("per") per: Int?
    ): Response<MyRewardResponse>

    /**
     * wishlist, featured and popular act as flags, and RewardRemoteDataSource sets at most one of
     * them. Null values are omitted here too, and tag[] repeats once per element as in
     * getUserRewards.
     */
    @GET("activ_rewards/rewards")
    suspend fun getRewards(
        @Query("award_id") awardId: Int?,
        @Query("wishlist") wishlist: String?,
        @Query("featured") featured: String?,
        @Query("popular") popular: String?,
        @Query("search") search: String?,
        @Query("tag[]") tag: List<String>?,
        @Query("category_id") categoryId: Int?,
        @Query("country_id") countryId: Int?,
        @Query("sort_by") sortBy: String?,
        @Query("state_id") stateId: Int?,
        @Query("mall_id") mallId: Int?,
        @Query("max_distance") maxDistance: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("page") page: Int?,
        @Query("per") per: Int?
    ): Response<ActivRewardDataResponse>

    @GET("activ_rewards/rewards/{id}")
    suspend fun getRewardDetail(
        @Path("id") id: String
    ): Response<ActivRewardResponse>

    /**
     * page and per are non-null here, so both are always sent, unlike the optional paging on the
     * list endpoints.
     */
    @GET("activ_rewards/malls")
    fun getMalls(
        @Query("page") page: Int,
        @Query("per") per: Int
    ): Single<Response<ActivMallData>>

    @GET("activ_rewards/countries")
    suspend fun getCountries(): Response<ActivCountryData>

    @GET("activ_rewards/categories")
    suspend fun getCategories(
        @Query("status") status: String
    ): Response<ActivCategoryData>

    /**
     * This is a POST with no body, so the path id alone identifies which user reward had its code
     * shown.
     */
    @POST("activ_rewards/user_rewards/{id}/clicked_show_code")
    suspend fun clickShowCode(
        @Path("id") id: String
    ): Response<SuccessResponse>

    /**
     * All four values are required strings. The caller formats location itself, and the key is
     * passed on every call as a query parameter.
     */
    @GET("place/nearbysearch/json")
    fun getNearbyPlaces(
        @Query("location") location: String,
        @Query("radius") radius: String,
        @Query("key") key: String,
        @Query("keyword") keyword: String
    ): Single<Response<ActivMapsData>>

    /**
     * Adding and removing a wishlist entry take the same id and return the same type, but they
     * differ in HTTP method and in the last path segment.
     */
    @POST("activ_rewards/rewards/{id}/wishlists/add")
    fun addToWishlist(
        @Path("id") id: String
    ): Single<Response<ActivRewardDataResponse>>

    @DELETE("activ_rewards/rewards/{id}/wishlists/remove")
    fun removeWishlist(
        @Path("id") id: String
    ): Single<Response<ActivRewardDataResponse>>

    /**
     * The request body can hold several rewards, but the data source always wraps a single reward
     * in it.
     */
    @POST("activ_rewards/rewards/bulk_claim")
    fun claimReward(
        @Body body: ClaimRewardRequest
    ): Single<Response<ActivRewardDataResponse>>

    /**
     * This plain redeem call has no body and is used when there are no questionnaire parts to
     * send.
     */
    @POST("activ_rewards/user_rewards/{id}/redeem")
    fun redeem(
        @Path("id") id: String
    ): Single<Response<SuccessResponse>>

    /**
     * It uses the same path as redeem but is sent as multipart form data, with each question's id
     * and answer already built as separate parts by the caller.
     */
    @Multipart
    @POST("activ_rewards/user_rewards/{id}/redeem")
    fun redeemWithQuestionaire(
        @Path("id") id: String,
        @Part questionaire: List<MultipartBody.Part>
    ): Single<Response<SuccessResponse>>
}
