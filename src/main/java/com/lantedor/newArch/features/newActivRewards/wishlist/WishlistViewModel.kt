/*
 * Loads the wishlist one page at a time from the repository and publishes each result through
 * getRewards, along with an empty-state flag. currentPage holds the next page to fetch. An empty
 * page sets it to -1, which stops further loads until a caller passes an explicit page.
 */
package com.lantedor.newArch.features.newActivRewards.wishlist

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.rewards.RewardRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardSearchParams
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardType
import com.lantedor.newArch.models.Event
import javax.inject.Inject

class WishlistViewModel @Inject constructor(private val rewardRepository: RewardRepository) : BaseViewModel(){
    val getRewards = MediatorLiveData<Resource<ActivRewardDataResponse>>()
    var currentPage = 1
    val emptyState = MutableLiveData<Event<Boolean>>()

    init { addGenericErrorHandlerFromResource(getRewards) }

    fun loadWishlist(page: Int? = null) {
        if (page != null) currentPage = page
        // A value of -1 marks the end of the list, so scrolling past it makes no more requests.
        if (currentPage == -1) return
        // Each page asks for up to 20 wishlisted rewards.
        val source = rewardRepository.getRewards(ActivRewardSearchParams(type = ActivRewardType.WISHLIST), currentPage, 20).asLiveData()
        getRewards.addSource(source) { rewardsResource ->
            getRewards.value = rewardsResource
            if (rewardsResource is Resource.Success) {
                // The empty state shows only when the first page comes back empty; an empty later
                // page just ends paging.
                emptyState.value = Event(currentPage == 1 && rewardsResource.data?.activRewards?.isEmpty() == true)
                // Example: page 3 with 20 rewards moves to 4; if page 4 is empty, currentPage
                // becomes -1.
                currentPage = if (rewardsResource.data?.activRewards?.isEmpty() == true) -1 else currentPage + 1
            }
        }
    }
}
