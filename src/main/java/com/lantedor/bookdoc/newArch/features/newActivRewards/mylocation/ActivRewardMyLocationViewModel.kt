/*
 * Loads rewards for a location-based search, then loads the user's own rewards with the same
 * filters, and marks which rewards the user has claimed. Calling getRewards sends the repository's
 * reward results into the getRewards LiveData. Only after a Success does it start the user-rewards
 * request, whose results go into getUserRewards. When that request also succeeds, userHasClaimed
 * is set on each reward by matching IDs, and the marked-up response is published through
 * showRewards.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.mylocation

import androidx.lifecycle.MutableLiveData

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.MyRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.SingleSourceMediatorLiveData

import javax.inject.Inject

class ActivRewardMyLocationViewModel @Inject constructor(
	val rewardsRepository: RewardRepository
) : BaseViewModel() {
    ///========================================
    /// MARK:- LiveData
    ///========================================
    val getRewards = SingleSourceMediatorLiveData<Resource<ActivRewardDataResponse>>()
    val getUserRewards = SingleSourceMediatorLiveData<Resource<MyRewardResponse>>()
    /**
     * Set only after both requests succeed, so observers get rewards whose claimed flags are
     * already filled in.
     */
    val showRewards = MutableLiveData<Event<ActivRewardDataResponse>>()

    /**
     * Both resource LiveData are handed to the base class's error hook at construction, before any
     * request can emit.
     */
    init {
        addGenericErrorHandlerFromResource(getRewards)
        addGenericErrorHandlerFromResource(getUserRewards)
    }

    /// get rewards
    fun getRewards(
        sortBy: RewardsSortBy? = null,
        awardID: Int?,
        categoryId: Int? = null,
        tag: RewardsTag? = null,
        countryId: String?,
        stateId: String?,
        search: String?,
        latitude: Double?,
        longitude: Double?,
        maxDistance: String?
    ) {
        // The awardID argument goes to the repository's categoryId, and categoryId goes to
        // rewardCategoryId; a non-null tag is sent as a one-element list.
        getRewards.addSource(
            rewardsRepository.getRewardsV2(
                categoryId = awardID,
                searchQuery = search,
                tags = if (tag != null) listOf(tag) else null,
                rewardCategoryId = categoryId,
                countryCode = countryId,
                sortBy = sortBy,
                stateCode = stateId,
                maxDistance = maxDistance,
                latitude = latitude,
                longitude = longitude
            )
        ) { resource ->
            getRewards.value = resource
            if (resource is Resource.Success) {
                // This uses the same filters as the reward request, but latitude and longitude are
                // passed as strings; a null coordinate stays null.
                getUserRewards.addSource(
                    rewardsRepository.getUserRewards(
                        sortBy = sortBy,
                        categoryId = awardID,
                        rewardCategoryId = categoryId,
                        tags = tag?.let { listOf(it) },
                        countryCode = countryId,
                        stateCode = stateId,
                        searchQuery = search,
                        latitude = latitude?.toString(),
                        longitude = longitude?.toString(),
                        maxDistance = maxDistance
                    )
                ) { userReward ->
                    getUserRewards.value = userReward
                    // If user rewards fail or are still loading, no claimed flags are set and
                    // showRewards is not updated.
                    if (userReward is Resource.Success) {
                        // mark the rewards the user has already claimed
                        val rewardResponse = resource.data
                        rewardResponse?.activRewards?.forEach { rewardMigrationV2 ->
                            rewardMigrationV2.userHasClaimed =
                                (userReward as Resource.Success).data?.userActivRewards?.firstOrNull {
                                    // A reward counts as claimed when any user reward has a
                                    // matching activRewardId; for example, rewards with IDs 3 and
                                    // 7 and one user reward with ID 7 give false and true.
                                    it.activRewardId == rewardMigrationV2.id
                                } != null
                        }
                        // Publishes the same response object that was just updated in place.
                        showRewards.value = Event(resource.data)
                    }
                }
            }
        }
	}
}
