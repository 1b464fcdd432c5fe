/*
 * Loads a paged list of rewards and a list of malls from the rewards repository and exposes both
 * as LiveData, with errors from each routed through the base class's generic handler. Each
 * getRewards call builds one request from the given filters and the stored currentPage. Every
 * successful response then either advances currentPage or sets it to -1 once an empty page
 * arrives. Later calls do nothing until a page number is passed in again. emptyState reports
 * whether the very first page came back with no rewards.
 */
package com.lantedor.newArch.features.newActivRewards.bymall

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.rewards.RewardRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.models.ActivMallData
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardSearchParams
import com.lantedor.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.SingleSourceMediatorLiveData

import javax.inject.Inject

class ActivRewardByMallViewModel @Inject constructor(private val rewardsRepository: RewardRepository) : BaseViewModel() {
    val getRewards = SingleSourceMediatorLiveData<Resource<ActivRewardDataResponse>>()
    val getMalls = MediatorLiveData<Resource<ActivMallData>>()
    var currentPage: Int = 1
    val emptyState: MutableLiveData<Event<Boolean>> = MutableLiveData()

    init {
        addGenericErrorHandlerFromResource(getRewards)
        addGenericErrorHandlerFromResource(getMalls)
    }


    /**
     * Passing page resets paging, for example page = 1 for a new filter; leaving it null loads the
     * page after the last success. Only the page is remembered, so the caller must pass the
     * filters again on every call.
     */
    fun getRewards(
        sortBy: RewardsSortBy? = null,
        awardID: Int?,
        categoryId: Int? = null,
        tag: RewardsTag? = null,
        countryId: Int?,
        stateId: Int?,
        mallId: Int?,
        page: Int? = null
    ) {

        if (page != null) {
            currentPage = page
        }
        // -1 marks that the last page has already been loaded
        if (currentPage == -1) return
        val source = rewardsRepository.getRewards(
            ActivRewardSearchParams(
                awardId = awardID,
                tag = if (tag == null) null else listOf(tag),
                categoryId = categoryId,
                countryId = countryId,
                sortBy = sortBy,
                stateId = stateId,
                mallId = mallId,
            ), page = currentPage, per = 20
        ).asLiveData()

        getRewards.addSource(source) { data ->
            getRewards.value = data

            // currentPage changes only when a Success arrives, so two calls made before that both
            // request the same page.
            if (data is Resource.Success) {

                // Only page 1 can count as empty. An empty page 3 yields false, because the
                // earlier pages are still on screen.
                val isEmpty = currentPage == 1 && data.data?.activRewards?.isEmpty() == true

                emptyState.value = Event(isEmpty)

                data.data?.apply {
                    // The first empty page ends paging. For example, if pages 1 and 2 are full and
                    // page 3 is empty, currentPage becomes -1. A Success with null data still
                    // advances the page.
                    if (activRewards?.isEmpty() == true) {
                        currentPage = -1
                    } else {
                        currentPage++
                    }
                } ?: run {
                    currentPage++

                }
            }
        }

    }

    fun getMalls() {
        // All malls are fetched in one request of up to 500 entries, with no paging.
        val source = rewardsRepository.getMalls(page = 1, per = 500)
        getMalls.addSource(source) { data ->
            getMalls.value = data
        }
    }

}
