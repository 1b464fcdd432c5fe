/*
 * Declares the rewards data contract. It covers browsing and searching rewards, reading
 * categories, countries, malls and nearby places, and acting on a reward: claiming it, redeeming
 * it with questionnaire answers, revealing its code or adding and removing it from a wishlist.
 * Reward listings and details return Flow, which callers collect. Malls, nearby places and the
 * reward actions return LiveData, which callers observe. clickShowCode suspends and returns a
 * Resource directly. getUserAwardId returns a plain value synchronously, and clearData returns
 * nothing.
 */
package com.lantedor.newArch.data.repository.rewards

import androidx.lifecycle.LiveData

import com.lantedor.newArch.data.remote.models.Resource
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

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface RewardRepository {

    /**
     * The filters from sortBy through search1 have no default and must be passed, even as null.
     * status, the coordinates, maxDistance and paging default to null. Coordinates and distance
     * are strings, so callers format them before the call.
     */
    fun getUserRewards(
        sortBy: RewardsSortBy?,
        awardId: Int?,
        categoryId: Int?,
        tag: List<RewardsTag>?,
        countryId: Int?,
        stateId: Int?,
        search1: String?,
        status: UserRewardStatus? = null,
        latitude: String? = null,
        longitude: String? = null,
        maxDistance: String? = null,
        page: Int? = null,
        per: Int? = null
    ): Flow<Resource<MyRewardResponse>>
    fun getCategories(): Flow<Resource<ActivCategoryData>>

    fun getCountries(): Flow<Resource<ActivCountryData>>

    /**
     * Needs both a friendlyId and a userId, each passed as a string.
     */
    fun getClaimedRewards(friendlyId:String,userId: String): Flow<Resource<ActivRewardsClaimedRewards>>

    fun getRewardDetails(id: String): Flow<Resource<ActivRewardResponse>>

    /**
     * Takes its filters as one ActivRewardSearchParams object, unlike getUserRewards, which takes
     * each filter as its own argument. page and per default to null.
     */
    fun getRewards(params: ActivRewardSearchParams,page: Int? = null,
                   per: Int? = null): Flow<Resource<ActivRewardDataResponse>>

    suspend fun clickShowCode(id: String): Resource<SuccessResponse>

    fun claimReward(rewardId: String): LiveData<Resource<ActivRewardDataResponse>>

    /**
     * The questionnaire answers map each Question to an answer of any type.
     */
    fun redeemReward(rewardId: String, questionaireAnswer: HashMap<Question, Any>?): LiveData<Resource<SuccessResponse>>

    fun removeWishlist(rewardId: String): LiveData<Resource<ActivRewardDataResponse>>

    fun addToWishlist(rewardId: String): LiveData<Resource<ActivRewardDataResponse>>

    /**
     * Returns a nullable Int without a Resource wrapper. It neither suspends nor reports errors,
     * so callers must handle null themselves.
     */
    fun getUserAwardId(): Int?

    fun getMalls(page: Int, per: Int): LiveData<Resource<ActivMallData>>

    /**
     * All four inputs are strings, including radius. The key comes from the caller rather than
     * being held by the repository.
     */
    fun getNearbyPlaces(
        location: String,
        radius: String,
        key: String,
        keyword: String
    ): LiveData<Resource<ActivMapsData>>

    /**
     * Has no return value, so callers get no confirmation that anything was cleared.
     */
    fun clearData()

}
