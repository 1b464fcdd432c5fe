/*
 * Serves reward data in two styles. Suspend data-source calls are wrapped in cold Flows that emit
 * a loading state and then the converted result, running on the IO dispatcher. Other data-source
 * calls are handed to the inherited convertToLiveData. After their first successful load, the
 * country and category lists are kept in memory and reused. A successful getClaimedRewards stores
 * the award id that getUserAwardId later returns, and clearData resets all three of these fields.
 */
package com.lantedor.newArch.data.repository.rewards

import androidx.lifecycle.LiveData

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.remote.reward.RewardDataSource
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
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
import com.lantedor.newArch.utils.toResource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The cached lists and the award id are per-instance fields, so they last only as long as the
 * injected instance does.
 */
class RewardRepositoryImpl @Inject constructor(
        private val dataSource: RewardDataSource
) : RxToLiveDataConverterRepository(), RewardRepository {
    /**
     * Filled only by a successful getCategories; while null, the next call fetches again.
     */
    private var categoryData: ActivCategoryData? = null
    /**
     * Filled only by a successful getCountries; while null, the next call fetches again.
     */
    private var countryData: ActivCountryData? = null
    /**
     * Set from a successful getClaimedRewards response, including to null when the response data
     * is null.
     */
    private var currentAwardId: Int? = null

    override fun getRewards(
            params: ActivRewardSearchParams,
            page: Int?,
            per: Int?
    ): Flow<Resource<ActivRewardDataResponse>> {
        // The flow is cold, so each collection reruns this block: it emits loading and calls the
        // data source again, with no caching.
        return flow {
            emit(Resource.loading())
            emit(dataSource.getRewards(params, page, per).toResource())
        }.flowOn(Dispatchers.IO)
    }

    override fun getClaimedRewards(friendlyId: String, userId: String): Flow<Resource<ActivRewardsClaimedRewards>> {
        return flow {
            emit(Resource.loading())
            // The result is emitted whether it succeeded or failed; only the success case is
            // examined.
            val result = dataSource.getClaimedRewards(friendlyId, userId).toResource()
            // An error leaves the previously stored award id untouched. A success with null data
            // clears it through the safe call.
            if (result is Resource.Success) {
                currentAwardId = result.data?.award_id
            }
            // The id is stored before the success is emitted, so a collector reacting to that
            // success already sees it through getUserAwardId.
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    override fun getRewardDetails(id: String): Flow<Resource<ActivRewardResponse>> {
        return flow {
            emit(Resource.loading())
            emit(dataSource.getRewardDetail(id).toResource())
        }.flowOn(Dispatchers.IO)
    }

    override fun getUserRewards(
            sortBy: RewardsSortBy?,
            awardId: Int?,
            categoryId: Int?,
            tag: List<RewardsTag>?,
            countryId: Int?,
            stateId: Int?,
            search1: String?,
            status: UserRewardStatus?,
            latitude: String?,
            longitude: String?,
            maxDistance: String?,
            page: Int?,
            per: Int?
    ): Flow<Resource<MyRewardResponse>> {
        return flow {
            emit(Resource.loading())
            // Every filter argument is passed through unchanged, nulls included, in the same order
            // the data source declares them.
            emit(
                    dataSource.getUserRewards(
                                    sortBy,
                                    awardId,
                                    categoryId,
                                    tag,
                                    countryId,
                                    stateId,
                                    search1,
                                    status,
                                    latitude,
                                    longitude,
                                    maxDistance,
                                    page,
                                    per
                            ).toResource()
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getCountries(): Flow<Resource<ActivCountryData>> {
        return flow {
            // Serve the cached list once it has been loaded
            if (countryData != null) {
                // A cache hit emits only the success value and skips the loading state, so
                // collectors see one emission instead of two.
                emit(Resource.success(countryData))
                return@flow
            }
            emit(Resource.loading())
            // A failed load leaves countryData null, so the next collection retries the request.
            val result = dataSource.getCountries().toResource()
            if (result is Resource.Success) {
                countryData = result.data
            }
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    override fun getCategories(): Flow<Resource<ActivCategoryData>> {
        return flow {
            // Serve the cached list once it has been loaded
            if (categoryData != null) {
                emit(Resource.success(categoryData))
                return@flow
            }
            emit(Resource.loading())
            // The literal "ACTIVE" is always passed as the filter, so only that set of categories
            // is ever cached.
            val result = dataSource.getCategories("ACTIVE").toResource()
            if (result is Resource.Success) {
                categoryData = result.data
            }
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike the Flow-based methods, this result is produced by the inherited convertToLiveData,
     * and nothing is cached here.
     */
    override fun getMalls(page: Int, per: Int): LiveData<Resource<ActivMallData>> {
        return convertToLiveData(
                dataSource.getMalls(page, per)
        )
    }

    override fun getNearbyPlaces(
            location: String,
            radius: String,
            key: String,
            keyword: String
    ): LiveData<Resource<ActivMapsData>> {
        return convertToLiveData(
                dataSource.getNearbyPlaces(location, radius, key, keyword)
        )
    }

    /**
     * Claiming does not update currentAwardId; only getClaimedRewards sets it.
     */
    override fun claimReward(rewardId: String): LiveData<Resource<ActivRewardDataResponse>> {
        return convertToLiveData(
                dataSource.claimRewards(rewardId)
        )
    }

    override fun addToWishlist(rewardId: String): LiveData<Resource<ActivRewardDataResponse>> {
        return convertToLiveData(
                dataSource.addToWishlist(rewardId)
        )
    }

    override fun removeWishlist(rewardId: String): LiveData<Resource<ActivRewardDataResponse>> {
        return convertToLiveData(
                dataSource.removeWishlist(rewardId)
        )
    }

    override fun redeemReward(
            rewardId: String,
            questionaireAnswer: HashMap<Question, Any>?
    ): LiveData<Resource<SuccessResponse>> {
        return convertToLiveData(
                dataSource.redeemReward(rewardId, questionaireAnswer)
        )
    }

    override fun getUserAwardId(): Int? {
        // Holds whatever the last successful getClaimedRewards call stored, or null before any
        // such call and after clearData.
        return currentAwardId
    }

    /**
     * No loading state is emitted and the dispatcher is not switched, so the call runs in whatever
     * coroutine context the caller uses.
     */
    override suspend fun clickShowCode(id: String): Resource<SuccessResponse> {
        return dataSource.clickShowCode(id).toResource()
    }

    override fun clearData() {
        // Drops both cached lists so the next getCategories or getCountries call goes back to the
        // data source; the stored award id is reset as well.
        categoryData = null
        countryData = null
        // After this, getUserAwardId returns null until getClaimedRewards succeeds again.
        currentAwardId = null
    }
}
