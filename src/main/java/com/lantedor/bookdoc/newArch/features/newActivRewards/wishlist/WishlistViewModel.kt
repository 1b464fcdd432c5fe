/*
 * Pages through the user's reward wishlist 20 items at a time and publishes each repository result
 * on getRewards. currentPage carries the paging position between calls. The observer advances it
 * after each success, so repeated loadWishlist() calls fetch the next pages. emptyState reports
 * whether page 1 came back empty.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.wishlist

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.bookdoc.newArch.models.Event
import javax.inject.Inject

class WishlistViewModel @Inject constructor(
    val rewardRepository: RewardRepository
) : BaseViewModel() {

    val getRewards = MediatorLiveData<Resource<ActivRewardDataResponse>>()

    /**
     * A value of -1 means an empty page was seen and paging has stopped. Passing an explicit page
     * resets it.
     */
    var currentPage = 1
    val emptyState = MutableLiveData<Event<Boolean>>()

    init {
        addGenericErrorHandlerFromResource(getRewards)
    }

    fun loadWishlist(page: Int? = null) {
        if (page != null) {
            currentPage = page
        }
        if (currentPage == -1) {
            return //prevent loading more data if there is no more
        }
        val source = rewardRepository.getRewards(
            onlyGetUserWishlist = true,
            page = currentPage,
            pageSize = 20
        )
        // getRewards re-emits every state of the new source, and only a Success changes the paging
        // state.
        getRewards.addSource(source) {
            getRewards.value = it
            if (it is Resource.Success) {
                // This is true only for an empty page 1. For example, an empty page 3 sets
                // emptyState to false but still stops paging.
                val nextRequestWillHaveNoData =
                    currentPage == 1 && it.data?.activRewards?.isEmpty() == true
                emptyState.value = Event(nextRequestWillHaveNoData)
                if (it.data?.activRewards?.isEmpty() == true) {
                    currentPage = -1 //prevent loading more data after this page
                } else {
                    // After page 1 succeeds with items, currentPage becomes 2, so the next
                    // loadWishlist() with no page requests page 2.
                    currentPage += 1
                }

            }
        }
    }

}
