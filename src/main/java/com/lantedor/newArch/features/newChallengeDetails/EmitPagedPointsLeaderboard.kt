/*
 * Builds a Paging 3 pager over the points leaderboard of one challenge and forwards its stream of
 * PagingData into the calling flow.
 */
package com.lantedor.newArch.features.newChallengeDetails

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lantedor.newArch.data.remote.models.response.UserRankDetailsResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend inline fun FlowCollector<PagingData<UserRankDetailsResponse>>.emitPagedPointsLeaderboard(
    viewModel: NewChallengeDetailsViewModel,
    challengeId: Int,
) {
    // The factory runs each time the pager needs a new source, such as after invalidation, and
    // passes that source the same page size of 10 given to PagingConfig.
    val pointsLeaderboardFlow = Pager(
        config = PagingConfig(10),
        pagingSourceFactory = {
            PagedPointsLeaderboardSource(
                viewModel = viewModel,
                pageSize = 10,
                challengeId = challengeId,
            )
        }
    ).flow
    emitAll(pointsLeaderboardFlow)
}
