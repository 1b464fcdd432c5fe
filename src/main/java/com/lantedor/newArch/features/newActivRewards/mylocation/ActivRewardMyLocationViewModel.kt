/*
 * Loads rewards for a set of search parameters and marks the ones the user already has a user
 * reward for. setSearchParams feeds a state flow that drives two repository requests. Each request
 * restarts when new parameters arrive. Their latest results are merged into one resource exposed
 * as showRewards. Nothing loads until setSearchParams is called, because the initial null is
 * filtered out.
 */
package com.lantedor.newArch.features.newActivRewards.mylocation

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.rewards.RewardRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardSearchParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class ActivRewardMyLocationViewModel @Inject constructor(
    private val rewardsRepository: RewardRepository
) : BaseViewModel() {

    companion object {
        private const val TAG = "ActivRewardMyLocationViewModel"
    }

    /**
     * Starts as null so that no request runs before parameters are supplied.
     */
    private val searchParamsState = MutableStateFlow<ActivRewardSearchParams?>(null)

    /**
     * transformLatest cancels the work for earlier parameters once new ones arrive, so results for
     * outdated parameters are dropped.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val rewards = searchParamsState.filterNotNull().transformLatest {
        emitAll(
            rewardsRepository.getRewards(it)
        )
    }.addGenericErrorHandler()

    /**
     * Unlike the rewards request, this one takes the fields one by one, with the coordinates
     * turned into strings through toString.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val userRewards = searchParamsState.filterNotNull().transformLatest {
        emitAll(
            rewardsRepository.getUserRewards(
                it.sortBy,
                it.awardId,
                it.categoryId,
                it.tag,
                it.countryId,
                it.stateId,
                it.search,
                latitude = it.latitude.toString(),
                longitude = it.longitude.toString(),
                maxDistance = it.maxDistance,
            )
        )
    }.addGenericErrorHandler()

    /**
     * combine emits only after both flows have emitted at least once, and again whenever either
     * changes. stateIn starts as loading and keeps sharing for 5 seconds after the last subscriber
     * leaves.
     */
    val showRewards: StateFlow<Resource<ActivRewardDataResponse>> =
        rewards.combine(userRewards) { rewards, userRewards ->
            if (rewards is Resource.Loading || userRewards is Resource.Loading) {
                // Loading on either side takes priority, so a failure on one side stays hidden
                // while the other is still loading.
                return@combine Resource.loading<ActivRewardDataResponse>()
            }

            // A rewards failure is checked before a user rewards failure, so only one error is
            // surfaced.
            if (rewards is Resource.Failure) {
                return@combine Resource.failure<ActivRewardDataResponse>(rewards.error)
            }

            if (userRewards is Resource.Failure) {
                return@combine Resource.failure<ActivRewardDataResponse>(userRewards.error)
            }

            // The safe casts give null for any non-success state, so the merge below tolerates
            // missing data.
            val rewardsResponse = (rewards as? Resource.Success)?.data
            val userRewardsResponse = (userRewards as? Resource.Success)?.data
            //mark each reward the user already has a user reward for

            val updatedRewardsResponse = rewardsResponse?.copy(
                activRewards = rewardsResponse.activRewards?.map {
                    // This is a linear search for each reward, so 20 rewards and 30 user rewards
                    // take up to 600 id comparisons.
                    val hasUserReward = userRewardsResponse?.userActivRewards?.firstOrNull { userReward ->
                        userReward.activRewardId == it.id
                    }

                    // If user rewards are null, every reward ends up with userHasClaimed false.
                    it.copy(userHasClaimed = hasUserReward != null)
                }
            )
            // The result is a success even when the rewards response was null, in which case it
            // carries null data.
            return@combine Resource.success<ActivRewardDataResponse>(updatedRewardsResponse)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Resource.loading())


    /**
     * Passing a value equal to the current one does not refetch, because StateFlow skips values
     * equal to its current value.
     */
    fun setSearchParams(searchParams: ActivRewardSearchParams) {
        searchParamsState.update { searchParams }
    }
}
