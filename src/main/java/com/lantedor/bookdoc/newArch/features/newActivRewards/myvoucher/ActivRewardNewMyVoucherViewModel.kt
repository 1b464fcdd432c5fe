/*
 * Loads a user's rewards as two paged streams through rewardsRepository.getUserRewards: claimed
 * rewards with NEW status in pages of 10, and history with REDEEMED status in pages of 20. Each
 * stream keeps its own page counter. A call can reset that counter through page. Each successful
 * response advances it, or sets it to -1 once an empty page arrives, so later calls return at
 * once. Results go out through the two mediator LiveData objects, whose errors are registered with
 * the base handler in init, and through one-shot empty-state events. Claimed items are also kept
 * in claimedRewards so onItemClicked can match a tapped reward against them.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.myvoucher

import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.MyRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.UserActivReward
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.UserRewardStatus
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.SingleSourceMediatorLiveData
import javax.inject.Inject

class ActivRewardNewMyVoucherViewModel @Inject constructor(
        val rewardsRepository: RewardRepository
):BaseViewModel() {


    val getClaimedReward = SingleSourceMediatorLiveData<Resource<MyRewardResponse>>()
    val getHistoryReward = SingleSourceMediatorLiveData<Resource<MyRewardResponse>>()
    /**
     * Accumulates every claimed page loaded since the last page-1 request; history pages are not
     * kept anywhere.
     */
    var claimedRewards: MutableList<UserActivReward> = mutableListOf()
    val showReward = MutableLiveData<Event<UserActivReward>>()
    val emptyStateClaimedRewards = MutableLiveData<Event<Boolean>>()
    val emptyStateHistoryRewards = MutableLiveData<Event<Boolean>>()
    // Next page to load; -1 means the last page has been reached
    var historyCurrentPage = 1
    var claimedCurrentPage = 1


    init {
        addGenericErrorHandlerFromResource(getClaimedReward)
        addGenericErrorHandlerFromResource(getHistoryReward)
    }


    fun getClaimedReward(
            sortBy: RewardsSortBy?,
            awardID:Int?=null,
            categoryId: Int?,
            tag: RewardsTag?,
            countryId: String?,
            stateId: String?,
            search: String,
            page: Int? =null
    ) {
        // Passing page=1 restarts paging; passing null continues from the stored counter.
        page?.let {
            claimedCurrentPage = page
        }

        // This runs before the -1 check, so a page-1 request also discards items left from a run
        // that already hit the end.
        if (claimedCurrentPage == 1) {
            claimedRewards.clear()
        }

        if (claimedCurrentPage == -1) {
            return
        }

        // A single tag becomes a one-element list; no tag sends null.
        val tags = tag?.let { listOf(tag) } ?: null

        getClaimedReward.addSource(
                rewardsRepository.getUserRewards(
                        sortBy, awardID,
                        categoryId,
                        tags,
                        countryId,
                        stateId,
                        search,
                        status = UserRewardStatus.NEW,
                        page = claimedCurrentPage,
                        pageSize = 10
                )
        ) {
            getClaimedReward.value = it

            if (it is Resource.Success) {
                // True only when the very first page comes back with an empty list; a null list
                // counts as not empty.
                emptyStateClaimedRewards.value = Event (claimedCurrentPage == 1 && it.data?.userActivRewards?.isEmpty() == true)
                claimedRewards.addAll(it.data?.userActivRewards ?: emptyList())
                it.data?.let { data ->
                    if (data.userActivRewards?.isEmpty() == true) {
                        // An empty page ends paging without advancing the counter, while a null
                        // list does not end it, so the counter still increments.
                        claimedCurrentPage = -1
                        return@addSource
                    }
                }

                // For example, after page 1 loads with items the counter becomes 2, so the next
                // call without page asks for page 2.
                claimedCurrentPage++
            }
        }
    }

    fun getHistoryReward(
            sortBy: RewardsSortBy?,
            awardID:Int?=null,
            categoryId: Int?,
            tag: RewardsTag?,
            countryId: String?,
            stateId: String?,
            search: String,
            page: Int? =null
    ) {
        page?.let {
            historyCurrentPage = page
        }

        if (historyCurrentPage == -1) {
            return
        }

        val tags = tag?.let { listOf(tag) } ?: null

        getHistoryReward.addSource(
                rewardsRepository.getUserRewards(
                        sortBy,awardID,
                        categoryId,
                        tags,
                        countryId,
                        stateId,
                        search,
                        status = UserRewardStatus.REDEEMED,
                        page = historyCurrentPage,
                        pageSize = 20

                )
        ) {
            getHistoryReward.value = it

            if (it is Resource.Success) {
                emptyStateHistoryRewards.value = Event (historyCurrentPage == 1 && it.data?.userActivRewards?.isEmpty() == true)

                it.data?.let { data ->
                    if (data.userActivRewards?.isEmpty() == true) {
                        historyCurrentPage = -1
                        return@addSource
                    }
                }
                historyCurrentPage++
            }
        }
    }

    fun onItemClicked(item: ActivRewardResponse) {
        // Only rewards already loaded into claimedRewards can match; if none has the item's
        // userActivRewardid, nothing is emitted.
        claimedRewards.firstOrNull { it.id == item.userActivRewardid }?.let { reward ->
            reward.setReward(item)
            showReward.value = Event(reward)
        }
    }

    fun initActivRewards()
    {
        this.rewardsRepository.clearData()
    }

}
