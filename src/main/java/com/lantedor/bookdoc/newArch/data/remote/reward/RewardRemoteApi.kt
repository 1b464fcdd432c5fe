/*
 * Declares the Retrofit HTTP endpoints behind rewards: browsing and filtering rewards, malls,
 * countries, categories and nearby places, the user's own rewards, and the claim, redeem, wishlist
 * and show-code actions. Every method returns Single<Response<T>>, so with the RxJava3 call
 * adapter a non-2xx status still arrives as a Response, and only transport or parsing failures
 * reach onError. Relative paths resolve against whatever base URL builds this interface.
 * RewardRemoteDataSource mirrors most of these calls with typed arguments.
 */
package com.lantedor.bookdoc.newArch.data.remote.reward

import com.lantedor.bookdoc.newArch.data.remote.models.request.ClaimRewardRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivCategoryData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivCountryData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivMallData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivMapsData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.MyRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.UserRewardStatus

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
import retrofit2.http.QueryMap

interface RewardRemoteApi {

	@GET("activ_rewards/rewards")
	fun getRewards(
		@Query("award_id") awardId: Int?,
		@Query("wishlist") wishlist: String?,
		@Query("featured") featured: String?,
		@Query("popular") popular: String?,
		@Query("search") search: String?,
		@Query("tag[]") tag: List<String>?,
		@Query("category_id") categoryId: String?,
		@Query("country_id") countryId: String?,
		@Query("sort_by") sortBy: String?,
		@Query("state_id") stateId: String?,
		@Query("mall_id") mallId: String?,
		@Query("max_distance") maxDistance: String?,
		@Query("latitude") latitude: String?,
		@Query("longitude") longitude: String?,
		@Query("page") page: Int?,
		@Query("per") per: Int?,
	): Single<Response<ActivRewardDataResponse>>

    @GET("activ_rewards/rewards")
    fun getRewards(@QueryMap options: Map<String, Any>): Single<Response<ActivRewardDataResponse>>

	@GET("activ_rewards/rewards/{id}")
	fun getRewardDetail(
		@Path("id") id: String?,
	): Single<Response<ActivRewardResponse>>

	/**
	 * page and per are non-null, so both are always sent.
	 */
	@GET("activ_rewards/malls")
	fun getMalls(
		@Query("page") page: Int,
		@Query("per") per: Int,
	): Single<Response<ActivMallData>>

	/**
	 * This overload of user rewards takes status as a plain string and always sends page and per.
	 */
	@GET("activ_rewards/user_rewards")
	fun getUserRewards(
		@Query("search") search: String?,
		@Query("status") status: String?,
		@Query("page") page: Int,
		@Query("per") per: Int,
	): Single<Response<MyRewardResponse>>

	/**
	 * Here status is typed as UserRewardStatus and goes through Retrofit's string conversion.
	 * Unlike the overload above, every argument is nullable, so a null is omitted from the query.
	 */
	@GET("activ_rewards/user_rewards")
	fun getUserRewards(
		@Query("status") status: UserRewardStatus?,
		@Query("sort_by") sortBy: String?,
		@Query("award_id") awardId: Int?,
		@Query("category_id") categoryId: String?,
		@Query("tag[]") tag: List<String>?,
		@Query("country_id") countryId: String?,
		@Query("state_id") stateId: String?,
		@Query("search") search: String?,
		@Query("latitude") latitude: String?,
		@Query("longitude") longitude: String?,
		@Query("maxDistance") maxDistance: String?,
		@Query("page") page: Int?,
		@Query("per") per: Int?
	): Single<Response<MyRewardResponse>>

	@GET("activ_rewards/countries")
	fun getCountries(): Single<Response<ActivCountryData>>

	/**
	 * A null status omits the filter.
	 */
	@GET("activ_rewards/categories")
	fun getCategories(@Query("status") status: String?): Single<Response<ActivCategoryData>>

	/**
	 * The API key travels as an ordinary query parameter supplied on each call, and null arguments
	 * are dropped.
	 */
	@GET("place/nearbysearch/json")
	fun getNearbyPlaces(
		@Query("location") location: String?,
		@Query("radius") radius: String?,
		@Query("key") key: String?,
		@Query("keyword") keyword: String?,
	): Single<Response<ActivMapsData>>

	/**
	 * Redeems with no request body; the multipart overload below posts to the same path when
	 * questionnaire answers are included.
	 */
	@POST("activ_rewards/user_rewards/{id}/redeem")
	fun redeem(
		@Path("id") id: String?,
	): Single<Response<SuccessResponse>>

	/**
	 * The converter serializes the ClaimRewardRequest into the JSON body.
	 */
	@POST("activ_rewards/rewards/bulk_claim")
	fun claimReward(
		@Body body: ClaimRewardRequest,
	): Single<Response<ActivRewardDataResponse>>
		
	/**
	 * The user is identified by friendlyId in the path, together with user_id and secret
	 * credentials sent as query parameters.
	 */
	@GET("users/{friendlyId}/reward")
	fun getClaimedRewards(
		@Path("friendlyId") friendlyId: String?,
		@Query("user_id") userId: String?,
		@Query("secret_id") secret_id: String?,
		@Query("secret_key") secret_key: String?,
	): Single<Response<ActivRewardDataResponse>>

	/**
	 * Adding and removing share the reward id path but use POST and DELETE respectively. Both
	 * return the reward list response type.
	 */
	@POST("activ_rewards/rewards/{id}/wishlists/add")
	fun addToWishlist(
		@Path("id") id: String?,
	): Single<Response<ActivRewardDataResponse>>

	@DELETE("activ_rewards/rewards/{id}/wishlists/remove")
	fun removeWishlist(
		@Path("id") id: String?,
	): Single<Response<ActivRewardDataResponse>>

	@POST("activ_rewards/user_rewards/{id}/clicked_show_code")
	fun clickShowCode(
		@Path("id") id: String?,
	): Single<Response<SuccessResponse>>

	/**
	 * Each MultipartBody.Part in the list is added as built by the caller, which therefore
	 * supplies part names and headers.
	 */
	@Multipart
	@POST("activ_rewards/user_rewards/{id}/redeem")
	fun redeemWithQuestionaire(
		@Path("id") id: String?,
		@Part questionaire: List<MultipartBody.Part>?,
	): Single<Response<SuccessResponse>>
}
