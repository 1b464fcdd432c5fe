/*
 * Pages through a challenge's Olympic medal leaderboard from the V2 API, optionally filtered by
 * category. The challenge ID, page size and category stay fixed, and only the page number changes
 * between calls.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.remote

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2
import com.lantedor.newArch.data.remote.models.response.OlympicMedalLeaderboard
import com.lantedor.newArch.data.remote.models.response.OlympicMedalLeaderboardResponse
import com.lantedor.newArch.features.base.BasePagingSource

import javax.inject.Inject

import retrofit2.Response

class OlympicMedalLeaderboardDataSource @Inject constructor(
    private val remoteApiV2: ChallengeRemoteApiV2,
    private val challengeId: Int,
    override val pageSize: Int,
    private val categoryId: Int?
) : BasePagingSource<OlympicMedalLeaderboard, OlympicMedalLeaderboardResponse>() {


    /**
     * No onResponseReceived override appears here, so this source forwards only the page request.
     */
    override suspend fun fireRequest(nextPage: Int): Response<OlympicMedalLeaderboardResponse> =
        remoteApiV2.getOlympicMedalLeaderboard(challengeId, nextPage, pageSize, categoryId)
}
