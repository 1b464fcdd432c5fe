package com.lantedor.newArch.features.newChallengeDetails

import androidx.paging.PagingSource
import com.lantedor.newArch.data.remote.models.response.UserRankDetailsResponse

/**
 * Paging source of the points leaderboard of one challenge, built from the view model's V2 API.
 */
fun PagedPointsLeaderboardSource(
    viewModel: NewChallengeDetailsViewModel,
    pageSize: Int,
    challengeId: Int,
): PagingSource<Int, UserRankDetailsResponse> =
    PointsLeaderboardPagingSourceFactory(viewModel, pageSize, challengeId).invoke()
