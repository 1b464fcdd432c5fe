/*
 * Feeds a paged points leaderboard for one challenge and exposes the rank details taken from the
 * latest page response. setParams stores the type and emits the challenge id. Each non-null id
 * starts a new Pager whose data source reads the stored type. flatMapLatest drops the previous
 * pager when a new id arrives. Pages are cached in viewModelScope so later collectors share the
 * loaded pages.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2
import com.lantedor.newArch.data.remote.models.response.UserRankDetailsResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.data.PointsLeaderboardDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

class PointTypeViewModel @Inject constructor(
    private val remoteApiV2: ChallengeRemoteApiV2,
) : BaseViewModel() {
    /**
     * Read only when a data source is built. Changing the type alone with the same id emits
     * nothing, because StateFlow skips equal values.
     */
    private var type: String? = null

    private val _userRankDetails = MutableStateFlow<UserRankDetailsResponse?>(null)
    val userRankDetails: StateFlow<UserRankDetailsResponse?> = _userRankDetails.asStateFlow()

    private val _challengeId = MutableStateFlow<Int?>(null)
    val pagedPointsLeaderboard: Flow<PagingData<UserRankDetailsResponse>> = _challengeId
        .filterNotNull()
        .flatMapLatest { challengeId ->
            Pager(
                config = PagingConfig(pageSize = 10),
            ) {
                // Each Pager invalidation builds a fresh data source, and its handler overwrites
                // userRankDetails with the response's value.
                PointsLeaderboardDataSource(
                    remoteApiV2 = remoteApiV2,
                    pageSize = 10,
                    type = type,
                    challengeId = challengeId,
                    responseHandler = { response ->
                        _userRankDetails.value = response.userRankDetails
                    }
                )
            }.flow
        }.cachedIn(viewModelScope)

    fun setParams(challengeId: Int?, type: String?) {
        // The type is stored before the id is emitted so that the new data source picks it up.
        this.type = type
        _challengeId.value = challengeId
    }
}
