/*
 * Exposes two paged reward lists for the user, one requested with status NEW and one with
 * REDEEMED, both rebuilt from the same filter state. Neither list loads anything until
 * setFilterState supplies a filter; each later filter replaces both pagers. The refresh events and
 * empty flags only hold values that callers set and observe, and nothing here links them to the
 * pagers.
 */
package com.lantedor.newArch.features.newActivRewards.myvoucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lantedor.newArch.data.remote.reward.RewardRemoteApiV2
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.FilterState
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.UserActivReward
import com.lantedor.newArch.features.newActivRewards.models.UserRewardStatus
import com.lantedor.newArch.features.newActivRewards.remote.UserRewardPagingSource
import com.lantedor.newArch.models.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

class ActivRewardNewMyVoucherViewModel @Inject constructor(private val remoteApi: RewardRemoteApiV2) : BaseViewModel() {
    /**
     * Starts as null, so collectors see no refresh request until refreshLists wraps a new Event.
     */
    private val _refreshClaimedList = MutableStateFlow<Event<Unit>?>(null)
    val refreshClaimedList = _refreshClaimedList.asStateFlow()

    private val _refreshHistoryList = MutableStateFlow<Event<Unit>?>(null)
    val refreshHistoryLists = _refreshHistoryList.asStateFlow()

    /**
     * Stays null until setFilterState runs, and filterNotNull holds both pagers back until then.
     */
    private val _filterState = MutableStateFlow<FilterState?>(null)

    /**
     * flatMapLatest cancels the previous pager when a new filter arrives. cachedIn keeps the
     * loaded pages in viewModelScope, so a new collector reuses them instead of fetching again.
     */
    val pagedClaimedRewards: Flow<PagingData<ActivRewardResponse>> = _filterState.filterNotNull().flatMapLatest { state ->
        Pager(PagingConfig(pageSize = PAGE_SIZE)) {
            // The page callback appends each response's rewards to claimedRewards, treating a null
            // list as empty. Nothing here clears that list, so entries build up across pages and
            // filter changes.
            UserRewardPagingSource(remoteApi = remoteApi, searchParams = state.mapToRequest(UserRewardStatus.NEW), pageSize = PAGE_SIZE) { response ->
                claimedRewards.addAll(response.userActivRewards ?: listOf())
            }
        }.flow.mapToReward()
    }.cachedIn(viewModelScope)

    private val _isClaimedRewardsEmpty = MutableStateFlow(false)
    val isClaimedRewardsEmpty: StateFlow<Boolean> = _isClaimedRewardsEmpty.asStateFlow()

    val pagedHistoryRewards: Flow<PagingData<ActivRewardResponse>> = _filterState.filterNotNull().flatMapLatest { state ->
        Pager(PagingConfig(pageSize = PAGE_SIZE)) {
            // Built the same way as the claimed pager, but the request asks for REDEEMED rewards.
            UserRewardPagingSource(remoteApi = remoteApi, searchParams = state.mapToRequest(UserRewardStatus.REDEEMED), pageSize = PAGE_SIZE) { response ->
                claimedRewards.addAll(response.userActivRewards ?: listOf())
            }
        }.flow.mapToReward()
    }.cachedIn(viewModelScope)

    private val _isHistoryRewardsEmpty = MutableStateFlow(false)
    val isHistoryRewardsEmpty: StateFlow<Boolean> = _isHistoryRewardsEmpty.asStateFlow()

    /**
     * Public and mutable, and filled by the paging callbacks above.
     */
    val claimedRewards = mutableListOf<UserActivReward>()

    private val _showReward = MutableLiveData<Event<UserActivReward>>()
    val showReward: LiveData<Event<UserActivReward>>
        get() = _showReward

    /**
     * Emits a new event on both flows, the history flow first.
     */
    fun refreshLists() {
        _refreshHistoryList.update {
            Event(Unit)
        }
        _refreshClaimedList.update {
            Event(Unit)
        }
    }

    fun setFilterState(filterState: FilterState) {
        _filterState.update {
            filterState
        }
    }

    fun setClaimedRewardsEmpty(boolean: Boolean) {
        _isClaimedRewardsEmpty.update {
            boolean
        }
    }

    fun setHistoryRewardsEmpty(boolean: Boolean) {
        _isHistoryRewardsEmpty.update {
            boolean
        }
    }

    companion object {
        /**
         * Used both for PagingConfig and for the request page size, so the pager and the paging
         * source agree on page length.
         */
        private const val PAGE_SIZE = 10
        private const val TAG = "ActivRewardNewMyVoucherViewModel"
    }
}
