/*
 * Holds the reward list's filter and visibility state and turns each filter into a paged stream of
 * rewards. `_filterState` stays null until a filter or search query is set, so `pagedRewards`
 * emits nothing before then. After that, each new filter value replaces the previous `Pager`
 * through `flatMapLatest`. Each `Pager` builds an `ActivRewardPagingDataSource` from the filter's
 * mapped search params. The visibility flag is independent of the paging flow.
 */
package com.lantedor.newArch.features.newActivRewards.rewards

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lantedor.newArch.data.remote.reward.RewardRemoteApiV2
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.FilterState
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardSearchParams
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardType
import com.lantedor.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.newArch.features.newActivRewards.remote.ActivRewardPagingDataSource
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

class ActivRewardRewardsViewModel @Inject constructor(
    private val remoteApi: RewardRemoteApiV2,
) : BaseViewModel() {
    private val _isRewardsVisible = MutableStateFlow(true)
    val isRewardsVisible: StateFlow<Boolean> = _isRewardsVisible.asStateFlow()

    /**
     * Null until `setFilterState` or `updateSearchQuery` runs; `filterNotNull` keeps
     * `pagedRewards` silent until then.
     */
    private val _filterState = MutableStateFlow<FilterState?>(null)

    /**
     * `flatMapLatest` drops the old pager when the filter changes, and `cachedIn` shares loaded
     * pages among collectors for the ViewModel's lifetime.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagedRewards: Flow<PagingData<ActivRewardResponse>> =
        _filterState
            .filterNotNull()
            .flatMapLatest { filter ->
                Pager(
                    config =
                        PagingConfig(
                            pageSize = PAGE_SIZE,
                        ),
                ) {
                    // The factory runs again on every invalidation, giving a fresh source with the
                    // same params and the same page size as the config.
                    ActivRewardPagingDataSource(
                        remoteApi = remoteApi,
                        searchParams = filter.mapToRequest(),
                        pageSize = PAGE_SIZE,
                    )
                }.flow
            }.cachedIn(viewModelScope)

    fun setRewardsVisible(isVisible: Boolean = true) {
        _isRewardsVisible.update { isVisible }
    }

    fun setFilterState(filterState: FilterState) =
        _filterState.update {
            filterState
        }

    fun updateSearchQuery(query: String?) =
        _filterState.update {
            // Keeps every other filter field and swaps only the query; with no filter yet, it
            // starts one holding just the query.
            it?.copy(query = query) ?: FilterState(query = query)
        }

    companion object {
        private const val PAGE_SIZE = 8
        private const val TAG = "ActivRewardRewardsViewModel"
    }
}

private fun FilterState.mapToRequest(): ActivRewardSearchParams {
    // The match is by enum ordinal, so a selected id of 2 picks the third `RewardsSortBy` entry;
    // an id with no entry gives null.
    val rewardSortBy: RewardsSortBy? = sortBy?.let { selectedSort -> RewardsSortBy.entries.find { it.ordinal == selectedSort.id } }
    val rewardsTag = deal?.let { selectedDeal -> RewardsTag.entries.find { it.ordinal == selectedDeal.id } }
    // The request takes a list, but at most one tag is sent; with no deal it stays null.
    val searchByList = rewardsTag?.let { listOf(it) }

    return ActivRewardSearchParams(
        awardId = tier?.id,
        type = searchType ?: ActivRewardType.ALL,
        search = query,
        tag = searchByList,
        categoryId = category?.id,
        countryId = country?.id,
        sortBy = rewardSortBy,
        stateId = state?.id,
    )
}
