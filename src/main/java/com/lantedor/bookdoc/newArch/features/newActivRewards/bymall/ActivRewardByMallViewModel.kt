/*
 * Loads one page of rewards at a time and the full mall list, and exposes each result as LiveData
 * that is wired to the base error handler at construction. getRewards keeps a page cursor in
 * currentPage. Each successful response moves the cursor forward. An empty page sets it to -1, so
 * later calls do nothing until a caller passes an explicit page. emptyState reports whether the
 * very first page came back empty.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.bymall

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivMallData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.SingleSourceMediatorLiveData
import javax.inject.Inject

class ActivRewardByMallViewModel @Inject constructor(val rewardsRepository: RewardRepository) :
        BaseViewModel() {

    val getRewards = SingleSourceMediatorLiveData<Resource<ActivRewardDataResponse>>()
    val getMalls = MediatorLiveData<Resource<ActivMallData>>()
    /**
     * Next page to request, starting at 1; -1 means the last page has been passed.
     */
    var currentPage: Int = 1
    val emptyState = MutableLiveData<Event<Boolean>>()

    init {
        addGenericErrorHandlerFromResource(getRewards)
        addGenericErrorHandlerFromResource(getMalls)
    }

    fun getRewards(
        sortBy: RewardsSortBy? = null,
        awardID: Int?,
        categoryId: Int? = null,
        tag: RewardsTag? = null,
        countryId: String?,
        stateId: String?,
        mallId: Int?,
        page: Int? = null
    ) {
        // An explicit page overrides the cursor, for example page = 1 restarts paging even after
        // the cursor reached -1.
        if (page != null) {
            currentPage = page
        }

        // -1 marks that the last page has already been loaded
        if (currentPage == -1) return

        getRewards.addSource(
            rewardsRepository.getRewardsV2(
                awardID = awardID,
                tags = tag?.let { listOf(it) },
                categoryId = categoryId,
                countryId = countryId,
                sortBy = sortBy,
                stateId = stateId,
                mallId = mallId?.toString(),
                page = currentPage,
                perPage = 20
            ),
        ) { resouce ->
            getRewards.value = resouce
            if (resouce is Resource.Success) {
                // Only page 1 can flag the empty state: page 1 returning [] gives true, while page
                // 3 returning [] gives false but still stops paging below.
                val isEmptyState = currentPage == 1 && resouce.data?.activRewards?.isEmpty() == true
                emptyState.value = Event(isEmptyState)
                // A null list takes the else branch and still advances the cursor; only a non-null
                // empty list stops paging.
                if (resouce.data?.activRewards != null && resouce.data?.activRewards?.isEmpty()!!) {
                    currentPage = -1
                } else {
                    currentPage++
                }
            }
        }
    }

    /**
     * Fetches up to 500 malls in a single request, with no page cursor involved.
     */
    fun getMalls() {

        getMalls.addSource(
            rewardsRepository.getMalls(
                sortBy = 1, perPage = 500
            ),
        ) { resouce ->
            getMalls.value = resouce
        }
    }
}
