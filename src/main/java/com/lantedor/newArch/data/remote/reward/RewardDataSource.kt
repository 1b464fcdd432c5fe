/*
 * Declares reward operations in two calling styles: suspend functions returning a Retrofit
 * Response directly, and functions returning an RxJava Single that does nothing until subscribed.
 * Results stay raw Response objects, so callers check success and body themselves.
 */
package com.lantedor.newArch.data.remote.reward

import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivCategoryData
import com.lantedor.newArch.features.newActivRewards.models.ActivCountryData
import com.lantedor.newArch.features.newActivRewards.models.ActivMallData
import com.lantedor.newArch.features.newActivRewards.models.ActivMapsData
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardSearchParams
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards
import com.lantedor.newArch.features.newActivRewards.models.MyRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.Question
import com.lantedor.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.newArch.features.newActivRewards.models.UserRewardStatus
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

interface RewardDataSource {
    /**
     * page and per default to null, so callers may leave paging out.
     */
    suspend fun getRewards(params : ActivRewardSearchParams, page: Int? = null, per: Int? = null): Response<ActivRewardDataResponse>
    /**
     * status is nullable here, but RewardRemoteApi.getUserRewards takes a non-null
     * UserRewardStatus, so a null must be replaced before that call.
     */
    suspend fun getUserRewards(sortBy: RewardsSortBy?, awardId: Int?, categoryId: Int?, tag: List<RewardsTag>?, countryId: Int?, stateId: Int?, search: String?, status: UserRewardStatus?, latitude: String?, longitude: String?,  maxDistance: String?,  page: Int? = null, per: Int? = null): Response<MyRewardResponse>
    suspend fun getRewardDetail(id: String):Response<ActivRewardResponse>
    suspend fun getCategories(status : String): Response<ActivCategoryData>
    fun addToWishlist(rewardId: String): Single<Response<ActivRewardDataResponse>>
    fun removeWishlist(rewardId: String): Single<Response<ActivRewardDataResponse>>
    /**
     * Takes one reward id, whereas RewardRemoteApi.claimReward posts a ClaimRewardRequest body to
     * a bulk claim endpoint.
     */
    fun claimRewards(rewardId: String): Single<Response<ActivRewardDataResponse>>
    fun getMalls(page: Int, per: Int): Single<Response<ActivMallData>>
    /**
     * The matching API call also needs secretId and secret_key query values that this signature
     * does not carry.
     */
    suspend fun getClaimedRewards(friendlyId: String, userId: String): Response<ActivRewardsClaimedRewards>
    suspend fun clickShowCode(rewardId: String): Response<SuccessResponse>
    /**
     * A null or filled questionaire lines up with RewardRemoteApi's two redeem calls, one
     * multipart and one bodiless.
     */
    fun redeemReward(rewardId: String, questionaire: Map<Question, Any?>?): Single<Response<SuccessResponse>>

    fun getNearbyPlaces(location:String, radius:String, key:String, keyword: String):Single<Response<ActivMapsData>>
    suspend fun getCountries(): Response<ActivCountryData>
}
