/*
 * Abstracts the reward endpoints behind typed arguments such as Boolean flags, enums and Doubles,
 * which RewardRemoteApi takes as strings or request bodies. Results stay as raw Retrofit Response
 * objects, so callers check HTTP success themselves. Implementations do the conversion between the
 * two.
 */
package com.lantedor.bookdoc.newArch.data.remote.reward

import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivCategoryData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivCountryData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivMallData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivMapsData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.MyRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.Question
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.UserRewardStatus

import io.reactivex.rxjava3.core.Single

import retrofit2.Response

interface RewardRemoteDataSource {

	/**
	 * wishlist, featured and popular are Boolean here but String in RewardRemoteApi.getRewards, so
	 * an implementation has to convert them. Every argument defaults to null.
	 */
	fun getRewards(
		awardId: Int? = null,
		wishlist: Boolean? = null,
		featured: Boolean? = null,
		popular: Boolean? = null,
		search: String? = null,
		tag: List<String>? = null,
		categoryId: String? = null,
		countryId: String? = null,
		sortBy: String? = null,
		stateId: String? = null,
		mallId: String? = null,
		maxDistance: String? = null,
		latitude: String? = null,
		longitude: String? = null,
		page: Int? = null,
		per: Int? = null,
	): Single<Response<ActivRewardDataResponse>>

	/**
	 * Unlike getRewards, tags, sort order, category and coordinates are typed as RewardsTag,
	 * RewardsSortBy, Int and Double. Turning them into query values is left to the implementation.
	 */
	fun getRewardsV2(
		awardId: Int? = null,
		wishlist: Boolean? = null,
		featured: Boolean? = null,
		popular: Boolean? = null,
		search: String? = null,
		tag: List<RewardsTag>? = null,
		categoryId: Int? = null,
		countryId: String? = null,
		sortBy: RewardsSortBy? = null,
		stateId: String? = null,
		mallId: String? = null,
		maxDistance: String? = null,
		latitude: Double? = null,
		longitude: Double? = null,
		page: Int? = null,
		per: Int? = null,
	): Single<Response<ActivRewardDataResponse>>

	fun getRewardDetail(
		id: String?,
	): Single<Response<ActivRewardResponse>>

	fun getMalls(
		page: Int,
		per: Int,
	): Single<Response<ActivMallData>>

	fun getUserRewards(
		search: String?,
		status: String?,
		page: Int,
		per: Int,
	): Single<Response<MyRewardResponse>>

	/**
	 * Unlike the four-argument overload, this one takes typed sort, tag and status filters and
	 * leaves page and per optional.
	 */
	fun getUserRewards(
		sortBy: RewardsSortBy?,
		awardId: Int?,
		categoryId: Int?,
		tag: List<RewardsTag>?,
		countryId: String?,
		stateId: String?,
		search: String?,
		status: UserRewardStatus?,
		latitude: String?,
		longitude: String?,
		maxDistance: String?,
		page: Int? = null,
		per: Int? = null
	): Single<Response<MyRewardResponse>>

	fun getCountries(): Single<Response<ActivCountryData>>

	fun getCategories(status: String?): Single<Response<ActivCategoryData>>

	fun getNearbyPlaces(
		location: String?,
		radius: String?,
		key: String?,
		keyword: String?,
	): Single<Response<ActivMapsData>>

	/**
	 * Answers arrive keyed by Question, whereas the API's multipart redeem takes prepared parts. A
	 * null map matches the API's plain redeem, which has no body.
	 */
	fun redeemReward(rewardId: String?, questionaire: Map<Question, Any>?): Single<Response<SuccessResponse>>

	/**
	 * Takes a single reward id, whereas RewardRemoteApi.claimReward needs a ClaimRewardRequest
	 * body, so the implementation builds that request.
	 */
	fun claimRewards(
		rewardId: String?,
	): Single<Response<ActivRewardDataResponse>>

	/**
	 * The API call also declares secret_id and secret_key, which this signature does not take, so
	 * the implementation must supply them.
	 */
	fun getClaimedRewards(
		friendlyId: String?,
		userId: String?,
	): Single<Response<ActivRewardDataResponse>>

	fun addToWishlist(
		rewardId: String?,
	): Single<Response<ActivRewardDataResponse>>

	fun removeWishlist(
		rewardId: String?,
	): Single<Response<ActivRewardDataResponse>>

	/**
	 * Returns only a SuccessResponse, with no reward data.
	 */
	fun clickShowCode(
		rewardId: String?,
	): Single<Response<SuccessResponse>>
}
