/*
 * Serves reward data to the reward screens by sending each query to RewardRemoteDataSource and
 * turning the returned Rx Single into LiveData of Resource through the inherited
 * convertToLiveData. Most methods just pass their arguments through. Three fields hold state
 * shared across calls. One is the award id from the last successful claimed-rewards response. The
 * other two are cached country and category lists, which later calls read instead of the network
 * until clearData empties them.
 */
package com.lantedor.bookdoc.newArch.data.repository.rewards

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.APIResponse
import com.lantedor.bookdoc.newArch.data.remote.APISuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.reward.RewardRemoteDataSource
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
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
import javax.inject.Inject
import retrofit2.Response

class RewardRepositoryImpl @Inject constructor(
    private val dataSourceFactory : RewardRemoteDataSource
) : RxToLiveDataConverterRepository(), RewardRepository{

    /**
     * Set only by getClaimedRewards when its response counts as a success, and read back through
     * getUserAwardId; clearData leaves it untouched.
     */
    var currentAwardId: Int? = null
    /**
     * Country cache; while it is non-null, getCountries makes no network call.
     */
    var countryData: ActivCountryData? = null
    /**
     * Category cache; it is not keyed by the status argument, so whatever status filled it is what
     * every later getCategories call receives until clearData.
     */
    var categoryData: ActivCategoryData? = null

    override fun getRewards(
        awardId: Int?,
        wishlist: Boolean?,
        featured: Boolean?,
        popular: Boolean?,
        search: String?,
        tag: List<String>?,
        categoryId: String?,
        countryId: String?,
        sortBy: String?,
        stateId: String?,
        mallId: String?,
        maxDistance: String?,
        latitude: String?,
        longitude: String?,
        page: Int?,
        per: Int?
    ): LiveData<Resource<ActivRewardDataResponse>> {
        // Every filter is forwarded in the same order as received, nulls included, with no
        // defaults filled in here.
        return dataSourceFactory.getRewards(
            awardId,
            wishlist,
            featured,
            popular,
            search,
            tag,
            categoryId,
            countryId,
            sortBy,
            stateId,
            mallId,
            maxDistance,
            latitude,
            longitude,
            page,
            per
        ).convertToLiveData()

    }

    /**
     * Same request shape as getRewards but with typed filters: a RewardsTag list, a numeric
     * category id, RewardsSortBy and Double coordinates.
     */
    override fun getRewardsV2(
        awardId: Int?,
        wishlist: Boolean?,
        featured: Boolean?,
        popular: Boolean?,
        search: String?,
        tag: List<RewardsTag>?,
        categoryId: Int?,
        countryId: String?,
        sortBy: RewardsSortBy?,
        stateId: String?,
        mallId: String?,
        maxDistance: String?,
        latitude: Double?,
        longitude: Double?,
        page: Int?,
        per: Int?
    ): LiveData<Resource<ActivRewardDataResponse>> {
        return dataSourceFactory.getRewardsV2(
            awardId,
            wishlist,
            featured,
            popular,
            search,
            tag,
            categoryId,
            countryId,
            sortBy,
            stateId,
            mallId,
            maxDistance,
            latitude,
            longitude,
            page,
            per
        ).convertToLiveData()
    }

    override fun getClaimedRewards(friendlyId: String, userId: String): LiveData<Resource<ActivRewardDataResponse>> {
        return dataSourceFactory.getClaimedRewards(friendlyId, userId)
            .doOnSuccess {
                // A Single of a Retrofit Response also emits for error responses, so
                // APIResponse.create filters them out; a success body without an awardId still
                // resets the field to null.
                if (APIResponse.create(it) is APISuccessResponse) {
                    val data = it.body()
                    currentAwardId = data?.awardId
                }
            }
            .convertToLiveData()
    }

    override fun getRewardDetails(id: String): LiveData<Resource<ActivRewardResponse>> {
        return dataSourceFactory.getRewardDetail(id).convertToLiveData()
    }

    override fun getUserRewards(
        search: String,
        status: String,
        page: Int,
        per: Int
    ): LiveData<Resource<MyRewardResponse>> {
        return dataSourceFactory.getUserRewards(search, status, page, per).convertToLiveData()
    }

    /**
     * Overload where every filter is optional and typed, unlike the String overload above, which
     * requires search, status and paging.
     */
    override fun getUserRewards(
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
        page: Int?,
        per: Int?
    ): LiveData<Resource<MyRewardResponse>> {
        return dataSourceFactory.getUserRewards(
            sortBy,
            awardId,
            categoryId,
            tag,
            countryId,
            stateId,
            search,
            status,
            latitude,
            longitude,
            maxDistance,
            page,
            per
        ).convertToLiveData()
    }

    override fun getCountries(): LiveData<Resource<ActivCountryData>> {
        // On a cache hit the stored list is wrapped in a synthetic Retrofit success response, so
        // it goes through the same converter as a network result. On a miss, doOnSuccess stores
        // body(). An error response has a null body, so nothing is cached and the next call goes
        // back to the network.
        return countryData?.let {
            Single.just(Response.success(it)).convertToLiveData()
        } ?: dataSourceFactory.getCountries().doOnSuccess { countryData = it.body() }.convertToLiveData()

    }

    override fun getCategories(status: String): LiveData<Resource<ActivCategoryData>> {
        // Same cache-or-fetch pattern as getCountries, with the status argument used only on the
        // network path.
        return categoryData?.let {
            Single.just(Response.success(it)).convertToLiveData()
        } ?: dataSourceFactory.getCategories(status).doOnSuccess { categoryData = it.body() }.convertToLiveData()
    }

    override fun getMalls(
        page: Int,
        per: Int
    ): LiveData<Resource<ActivMallData>> {
        return dataSourceFactory.getMalls(page, per).convertToLiveData()
    }

    override fun getNearbyPlaces(
        location: String,
        radius: String,
        key: String,
        keyword: String,
    ): LiveData<Resource<ActivMapsData>> {
        return dataSourceFactory.getNearbyPlaces(location, radius, key, keyword).convertToLiveData()
    }

    override fun claimReward(rewardId: String): LiveData<Resource<ActivRewardDataResponse>> {
        return dataSourceFactory.claimRewards(rewardId).convertToLiveData()
    }

    override fun addToWishlist(rewardId: String): LiveData<Resource<ActivRewardDataResponse>> {
        return dataSourceFactory.addToWishlist(rewardId).convertToLiveData()
    }

    override fun removeWishlist(rewardId: String): LiveData<Resource<ActivRewardDataResponse>> {
        return dataSourceFactory.removeWishlist(rewardId).convertToLiveData()
    }

    override fun redeemReward(
        rewardId: String,
        questionaireAnswer: HashMap<Question, Any?>
    ): LiveData<Resource<SuccessResponse>> {
        return dataSourceFactory.redeemReward(rewardId, questionaireAnswer).convertToLiveData()
    }

    /**
     * Returns whatever the last successful getClaimedRewards stored, or null if none has run yet.
     */
    override fun getUserAwardId(): Int? {
        return currentAwardId
    }

    override fun clickShowCode(id: String): LiveData<Resource<SuccessResponse>> {
        return dataSourceFactory.clickShowCode(id).convertToLiveData()
    }

    /**
     * Only the two list caches are reset, so the next getCountries or getCategories goes to the
     * network; currentAwardId survives.
     */
    override fun clearData() {
        categoryData = null
        countryData = null
    }
}
