/*
 * Loads rewards one page of 20 at a time from the repository and publishes each result through
 * getRewards, which has a generic error handler attached in init. currentPage holds the next page
 * to request and is advanced only by successful responses. Callers pass page only when they want
 * to restart paging.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.rewards

import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.SingleSourceMediatorLiveData
import javax.inject.Inject

class ActivRewardRewardsViewModel @Inject constructor(val rewardsRepository: RewardRepository) : BaseViewModel() {

    val getRewards = SingleSourceMediatorLiveData<Resource<ActivRewardDataResponse>>()
    // -1 means there are no further pages to load
    var currentPage: Int = 1
    val emptyState = MutableLiveData<Event<Boolean>>()

    init {
        addGenericErrorHandlerFromResource(getRewards)
    }

    fun getRewards(
        sortBy: RewardsSortBy? = null,
        awardID: Int?,
        categoryId: Int? = null,
        tag: RewardsTag? = null,
        countryId: String?,
        stateId: String?,
        search: String?,
        page: Int? = null,
        featured: Boolean = false,
    ){
        // A passed page, e.g. 1 after a filter change, restarts paging and also clears the -1 stop
        // marker.
        page?.let { currentPage = it }
        if (currentPage == -1) return
        getRewards.addSource(rewardsRepository.getRewardsV2(awardID = awardID, isFeatured = featured, search = search, tags = tag?.let { listOf(it) }, rewardCategoryId = categoryId, countryId = countryId, sortBy = sortBy, stateId = stateId, page = currentPage, perPage = 20)){
            getRewards.value = it
            if(it is Resource.Success){
                // This is true only for an empty first page; an empty later page reports false.
                emptyState.value = Event(currentPage == 1 && it.data?.activRewards?.isEmpty() == true)
                it.data?.activRewards?.let{ list->
                    if(list.isEmpty()) {
                        // Later calls that pass no page now return before requesting anything.
                        currentPage = -1
                        return@addSource
                    }
                }
                // This also runs when activRewards is null. For example, after page 2 succeeds,
                // the next call requests page 3.
                currentPage++
            }
        }
    }
}
