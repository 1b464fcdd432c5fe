/*
 * Exposes reward categories and countries from the repository as observable results for a search
 * screen. Each load call takes a LiveData source from the repository and forwards every Resource
 * it emits into the matching MediatorLiveData. The init block passes both results to the base
 * class's generic error handler before any load runs.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards

import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivCategoryData
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivCountryData
import javax.inject.Inject

class BaseSearchRewardsViewModel @Inject constructor(
    private val rewardsRepository: RewardRepository
) : BaseViewModel() {
    val getCategories = MediatorLiveData<Resource<ActivCategoryData>>()
    val getCountries = MediatorLiveData<Resource<ActivCountryData>>()

    init {
        addGenericErrorHandlerFromResource(getCategories)
        addGenericErrorHandlerFromResource(getCountries)
    }

    fun getRewardsRepository() = rewardsRepository

    fun getAwardId(): Int? {
        return rewardsRepository.getUserAwardId()
    }

    /**
     * Every call adds another source without removing earlier ones, so previously added sources
     * keep writing into getCategories.
     */
    fun loadCategories() {
        val source = rewardsRepository.getCategories("ACTIVE")
        getCategories.addSource(source) {
            getCategories.value = it
        }
    }

    /**
     * Works the same way as loadCategories, with no argument passed to the repository.
     */
    fun loadCountries() {
        val source = rewardsRepository.getCountries()
        getCountries.addSource(source) {
            getCountries.value = it
        }
    }
}
