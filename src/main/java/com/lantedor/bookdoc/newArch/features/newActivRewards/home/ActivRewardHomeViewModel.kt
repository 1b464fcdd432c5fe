/*
 * Loads reward data from RewardRepository and republishes each result through a MediatorLiveData
 * that the screen observes. Countries, categories and nearby rewards load on their own. Featured
 * and popular deals wait for the user's claimed-rewards call to succeed, because both requests
 * need the award id it returns. Popular deals are paged, and the page counter kept here moves
 * forward after each successful load. Errors from three of the streams are also registered with
 * the base class's generic handler.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.home

import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivCategoryData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivCountryData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardDataResponse
import javax.inject.Inject

class ActivRewardHomeViewModel @Inject constructor(
    val rewardRepository: RewardRepository,
    val userManager: UserManager
) : BaseViewModel() {

    val getCategories = MediatorLiveData<Resource<ActivCategoryData>>()
    val getCountries = MediatorLiveData<Resource<ActivCountryData>>()
    val getFeaturedDeals = MediatorLiveData<Resource<ActivRewardDataResponse>>()
    val getPopularDeals = MediatorLiveData<Resource<ActivRewardDataResponse>>()
    val getClaimedRewards = MediatorLiveData<Resource<ActivRewardDataResponse>>()
    val getRewardsNearMe = MediatorLiveData<Resource<ActivRewardDataResponse>>()
    private var claimedRewards: ActivRewardDataResponse? = null
    /**
     * Null until claimed rewards load successfully; it then holds that response's awardId and is
     * passed to both deal requests.
     */
    private var userAwardId: Int? = null

    init {
        // Only these three streams get the shared error handler; categories, countries and nearby
        // rewards leave errors to their observers.
        addGenericErrorHandlerFromResource(getClaimedRewards)
        addGenericErrorHandlerFromResource(getPopularDeals)
        addGenericErrorHandlerFromResource(getFeaturedDeals)
    }

    fun loadCountries() {
        val countries = rewardRepository.getCountries()
        getCountries.addSource(countries) {
            getCountries.value = it
        }
    }


    fun loadCategories() {
        val categories = rewardRepository.getCategories("ACTIVE")
        getCategories.addSource(categories) {
            getCategories.value = it
        }
    }

    fun loadFeaturedAndPopularDeals() {
        // Restarts paging so a reload begins at page one, even after an earlier run hit the end.
        popularDealsCurrentPage = 1
        val claimedRewards = rewardRepository.getClaimedRewards(
            userManager.currentUser?.friendlyId.toString(),
            userManager.currentUser?.id.toString()
        )

        getClaimedRewards.addSource(claimedRewards) {
            getClaimedRewards.value = it
            // The award id must be stored before the deal loads run, because both read it when
            // building their requests.
            if (it is Resource.Success) {
                this.userAwardId = it.data?.awardId
                loadFeaturedDeals()
                loadPopularDeals()
            }
        }
    }

    // -1 marks that no further pages are available
    var popularDealsCurrentPage = 1

    fun loadPopularDeals() {
        // Stops once an empty page has been seen.
        if (popularDealsCurrentPage == -1) {
            return
        }
        val data = rewardRepository.getRewards(
            userAwardID = userAwardId,
            orderByPopularity = true,
            pageNumber = popularDealsCurrentPage,
            pageSize = 30
        )

        getPopularDeals.addSource(data) {
            getPopularDeals.value = it

            if (it is Resource.Success) {
                // Example: pages 1 and 2 return rewards, so the counter reaches 3. If page 3 comes
                // back empty, it becomes -1 and later calls return early. The empty page is still
                // published above.
                if (it.data?.activRewards?.isEmpty() == true) {
                    popularDealsCurrentPage = -1
                    return@addSource
                }
                popularDealsCurrentPage += 1
            }
        }
    }

    private fun loadFeaturedDeals() {
        // Only the first four featured rewards are requested, with no further paging.
        val data = rewardRepository.getRewards(
            userAwardID = userAwardId,
            isFeatured = true,
            pageNumber = 1,
            pageSize = 4
        )

        getFeaturedDeals.addSource(data) {
            getFeaturedDeals.value = it
        }
    }

    fun getRewardsNearMe(latitude: Double, longitude: Double) {
        // Coordinates are sent as strings, with no award id, page number or page size.
        val rewardsNearMe = rewardRepository.getRewards(
            latitude = latitude.toString(),
            longitude = longitude.toString()
        )

        getRewardsNearMe.addSource(rewardsNearMe) {
            getRewardsNearMe.value = it
        }
    }
}
