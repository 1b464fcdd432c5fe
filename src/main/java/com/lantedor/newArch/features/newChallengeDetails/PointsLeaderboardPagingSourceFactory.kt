/*
 * Serves as the paging source factory for the points leaderboard, built from the view model's API
 * client, page size and challenge id.
 */
package com.lantedor.newArch.features.newChallengeDetails

import androidx.paging.PagingSource
import com.lantedor.newArch.data.remote.models.response.UserRankDetailsResponse
import com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.data.PointsLeaderboardDataSource

 class PointsLeaderboardPagingSourceFactory(
    private val viewModel: NewChallengeDetailsViewModel,
     private val pageSize: Int,
     private val challengeId: Int
) : () -> PagingSource<Int, UserRankDetailsResponse> {
    /**
     * A new instance is built on every call, as Paging cannot reuse a source once it has been
     * invalidated.
     */
    override fun invoke(): PagingSource<Int, UserRankDetailsResponse> {
        return PointsLeaderboardDataSource(viewModel.remoteApiV2, pageSize, challengeId)
    }
}
