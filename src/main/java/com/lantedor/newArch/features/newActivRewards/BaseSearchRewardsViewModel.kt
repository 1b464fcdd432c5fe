/*
 * Loads and holds the data that the reward search screens need: categories, countries, the user's
 * claimed rewards and the current filter. Each repository flow is turned into eager state when the
 * view model is built, so the requests start at once and readers see Resource.loading until a
 * result arrives. The sort and tier lists are set by callers and are only kept here. getUserTier
 * combines the tier list with the claimed-rewards result to find the user's tier.
 */
package com.lantedor.newArch.features.newActivRewards

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.rewards.RewardRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.adapters.ListItem
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class BaseSearchRewardsViewModel @Inject constructor(
    private val rewardsRepository: RewardRepository,
    private val userManager: UserManager
) : BaseViewModel() {

    /**
     * Eager sharing starts the request on construction rather than on first observe, and errors go
     * through the shared handler before they reach the state.
     */
    private val _getCategories = rewardsRepository.getCategories()
        .addGenericErrorHandler()
        .stateIn(viewModelScope, SharingStarted.Eagerly, Resource.loading())
    val getCategories = _getCategories.asLiveData()

    private val _getCountries = rewardsRepository.getCountries()
        .addGenericErrorHandler()
        .stateIn(viewModelScope, SharingStarted.Eagerly, Resource.loading())
    val getCountries = _getCountries.asLiveData()

    private val _sortByList = MutableStateFlow<List<ListItem>?>(null)
    private val sortByListState = _sortByList.asStateFlow()
    /**
     * The property reads and writes a state flow, so a caller can assign a list directly while the
     * value is still held as state.
     */
    var sortByList: List<ListItem>?
        get() = sortByListState.value
        set(value) = _sortByList.update { value }

    private val _tierList = MutableStateFlow<List<ListItem>?>(null)
    private val tierListState = _tierList.asStateFlow()
    var tierList: List<ListItem>?
        get() = tierListState.value
        set(value) = _tierList.update { value }

    /**
     * The user's ids are read once here, so a later change of user does not reload this flow.
     */
    val userClaimed = rewardsRepository.getClaimedRewards(
        userManager.currentUser?.friendlyId.toString(), userManager.currentUser?.id.toString()
    ).stateIn(viewModelScope, SharingStarted.Eagerly, Resource.loading())

    private val _filterState = MutableStateFlow(FilterState())
    val filterState = _filterState.asStateFlow()

    /**
     * Returns null unless the claimed rewards have loaded as a Success; otherwise it returns the
     * first item whose id equals award_id, so award_id 2 with item ids 1, 2 and 3 gives the item
     * with id 2, and a missing match also gives null.
     */
    fun getUserTier(
        list: List<ListItem>? = tierList,
        reward: Resource<ActivRewardsClaimedRewards> = userClaimed.value
    ): ListItem? {
        val userTierId = (reward as? Resource.Success<ActivRewardsClaimedRewards>)?.data?.award_id
        return list?.firstOrNull { it.id == userTierId }
    }
}
