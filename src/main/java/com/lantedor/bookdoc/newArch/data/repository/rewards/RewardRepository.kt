/*
 * Declares the rewards operations: listing and filtering rewards, wishlists, claims, redemption,
 * malls, categories, countries, nearby places and the user's own rewards, nearly all answered as
 * LiveData of Resource. Two calls break that pattern: clearData returns nothing and getUserAwardId
 * returns an Int directly. Defaults declared here are inherited by implementations, which cannot
 * redeclare them.
 */
package com.lantedor.bookdoc.newArch.data.repository.rewards

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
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

interface RewardRepository {
    /**
     * Typed form of the rewards list: tags as RewardsTag, category as Int, sort as RewardsSortBy
     * and coordinates as Double; every filter defaults to null so callers name only the ones they
     * use.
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
        per: Int? = null
    ): LiveData<Resource<ActivRewardDataResponse>>

    /**
     * String-typed twin of getRewardsV2 with the same parameter names and result type, so tags,
     * category, sort and coordinates must arrive already as text.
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
        per: Int? = null
    ): LiveData<Resource<ActivRewardDataResponse>>

    fun getRewardDetails(id: String): LiveData<Resource<ActivRewardResponse>>
    fun getClaimedRewards(
        friendlyId: String,
        userId: String
    ): LiveData<Resource<ActivRewardDataResponse>>

    fun removeWishlist(rewardId: String): LiveData<Resource<ActivRewardDataResponse>>
    fun addToWishlist(rewardId: String): LiveData<Resource<ActivRewardDataResponse>>
    fun getMalls(
        page: Int,
        per: Int
    ): LiveData<Resource<ActivMallData>>

    fun getCategories(status: String): LiveData<Resource<ActivCategoryData>>

    fun getCountries(): LiveData<Resource<ActivCountryData>>

    /**
     * All four arguments are required strings with no defaults, unlike the rewards filters.
     */
    fun getNearbyPlaces(
        location: String,
        radius: String,
        key: String,
        keyword: String
    ): LiveData<Resource<ActivMapsData>>

    /**
     * This overload takes only nullable search and status plus required paging; the overload below
     * is chosen when a RewardsSortBy is passed first.
     */
    fun getUserRewards(
        search: String?,
        status: String?,
        page: Int,
        per: Int
    ): LiveData<Resource<MyRewardResponse>>

    /**
     * Richer overload: sort, tag list, country, state and search are required, while awardId and
     * categoryId are nullable but have no default, so they must be passed even when null.
     */
    fun getUserRewards(
        sortBy: RewardsSortBy,
        awardId: Int?,
        categoryId: Int?,
        tag: List<RewardsTag>,
        countryId: String,
        stateId: String,
        search: String,
        status: UserRewardStatus? = null,
        latitude: String? = null,
        longitude: String? = null,
        maxDistance: String? = null,
        page: Int? = null,
        per: Int? = null
    ): LiveData<Resource<MyRewardResponse>>

    /**
     * Answers are keyed by Question with values typed Any, so each answer's concrete type is left
     * to the implementation.
     */
    fun redeemReward(
        toString: String,
        questionaireAnswer: HashMap<Question, Any>
    ): LiveData<Resource<SuccessResponse>>

    fun clickShowCode(id: String): LiveData<Resource<SuccessResponse>>
    fun clearData()
    /**
     * Nullable Int, the same type as the awardId parameters above.
     */
    fun getUserAwardId(): Int?
    fun claimReward(rewardId: String): LiveData<Resource<ActivRewardDataResponse>>
}
