/*
 * Feeds a paged medal leaderboard for a challenge, optionally narrowed by category. The screen
 * sets a challenge id and a category id, and each is held in its own state flow. Once a challenge
 * id exists, every change to either value builds a fresh Pager whose data source asks the remote
 * API for that pair. The pager for the previous pair is dropped, and pages are cached in the view
 * model scope so that re-collecting does not refetch them.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2
import com.lantedor.newArch.data.remote.models.response.OlympicMedalLeaderboard
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.remote.OlympicMedalLeaderboardDataSource
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

class ResultTabViewModel @Inject constructor(
    private val remoteApiV2: ChallengeRemoteApiV2
) : BaseViewModel() {

    private val _challengeId = MutableStateFlow<Int?>(null)
    /**
     * Nothing is emitted until setChallengeId is first called, so displayedLeaderboard stays empty
     * until then, even if a category was set.
     */
    val challengeIdFlow: Flow<Int> = _challengeId.filterNotNull()

    /**
     * Unlike the challenge id, a null category is passed on, and the leaderboard is then asked
     * for without one.
     */
    private val _categoryId = MutableStateFlow<Int?>(null)
    /**
     * Null starts as the initial value, so the combine does not wait for setCategoryId before the
     * first pager is built.
     */
    val categoryIdFlow: Flow<Int?> = _categoryId

    // A new pager is built whenever either the challenge or the category changes
    @OptIn(ExperimentalCoroutinesApi::class)
    val displayedLeaderboard: Flow<PagingData<OlympicMedalLeaderboard>> =
        challengeIdFlow.combine(categoryIdFlow) { challengeId, categoryId ->
            challengeId to categoryId
        }.flatMapLatest { (challengeId, categoryId) ->
            Pager(
                config = PagingConfig(
                    pageSize = DEFAULT_PAGE_SIZE
                ),
                pagingSourceFactory = {
                    OlympicMedalLeaderboardDataSource(
                        remoteApiV2 = remoteApiV2,
                        challengeId = challengeId,
                        pageSize = DEFAULT_PAGE_SIZE,
                        categoryId = categoryId
                    )
                }
            ).flow
                .cachedIn(viewModelScope)
        }

    fun setChallengeId(id: Int) {
        // A state flow ignores a value equal to its current one, so setting the same id again does
        // not reload the leaderboard.
        _challengeId.value = id
    }

    fun setCategoryId(id: Int?) {
        _categoryId.value = id
    }

    companion object {
        /**
         * Given both to PagingConfig and to the data source so that the two page sizes stay in
         * step.
         */
        private const val DEFAULT_PAGE_SIZE = 10
    }
}
