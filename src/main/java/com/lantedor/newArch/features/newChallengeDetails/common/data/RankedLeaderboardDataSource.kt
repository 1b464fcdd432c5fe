/*
 * Supplies the base paging source with pages of a challenge's ranked leaderboard. It asks the
 * remote API for each requested page, using the challenge and page size fixed at construction.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.data

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2
import com.lantedor.newArch.data.remote.models.response.ChallengeRanker
import com.lantedor.newArch.data.remote.models.response.RankedChallengeLeaderboardResponse
import com.lantedor.newArch.features.base.BasePagingSource
import javax.inject.Inject
import retrofit2.Response

class RankedLeaderboardDataSource @Inject constructor(
    private val challengeId: Int,
    override val pageSize: Int,
    private val remoteApiV2: ChallengeRemoteApiV2
) : BasePagingSource<ChallengeRanker, RankedChallengeLeaderboardResponse>() {

    /**
     * The page number from the base class is passed through unchanged, and every page asks for the
     * same pageSize.
     */
    override suspend fun fireRequest(nextPage: Int): Response<RankedChallengeLeaderboardResponse> {
        return remoteApiV2.getRankedChallengeLeaderboard(challengeId, nextPage, pageSize)
    }

}
