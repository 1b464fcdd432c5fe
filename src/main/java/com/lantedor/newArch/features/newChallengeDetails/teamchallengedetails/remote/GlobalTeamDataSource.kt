/*
 * Loads a challenge's global team leaderboard from the V2 API one page at a time, with an optional
 * date range and category. fireRequest builds each page request. Every response is then sent to
 * the caller's callback through onResponseReceived.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.remote

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2
import com.lantedor.newArch.data.remote.models.response.TeamChallengeGlobalLeaderboardResponse
import com.lantedor.newArch.features.base.BasePagingSource
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetails

import jakarta.inject.Inject

import retrofit2.Response

/**
 * Unlike GlobalIndividualDataSource, startDate and endDate have no defaults, so every caller must
 * pass both, even when they are null.
 */
class GlobalTeamDataSource @Inject constructor(
    private val remoteApi: ChallengeRemoteApi,
    private val remoteApiV2: ChallengeRemoteApiV2,
    private val challengeId: Int,
    private val startDate: String?,
    private val endDate: String?,
    override val pageSize: Int,
    private val categoryId: Int?,
    private val onResponseReceived: (response: TeamChallengeGlobalLeaderboardResponse) -> Unit
) : BasePagingSource<TeamDetails, TeamChallengeGlobalLeaderboardResponse>() {

    /**
     * The dates come before nextPage and pageSize, and categoryId comes last, matching
     * getGlobalTeamLeaderboard.
     */
    override suspend fun fireRequest(nextPage: Int): Response<TeamChallengeGlobalLeaderboardResponse> =
        remoteApiV2.getGlobalTeamLeaderboard(challengeId, startDate, endDate, nextPage, pageSize, categoryId)

    /**
     * The name resolves to the constructor's function property, so this forwards the response and
     * does not call itself.
     */
    override fun onResponseReceived(resp: TeamChallengeGlobalLeaderboardResponse) {
        onResponseReceived.invoke(resp)
    }
}
