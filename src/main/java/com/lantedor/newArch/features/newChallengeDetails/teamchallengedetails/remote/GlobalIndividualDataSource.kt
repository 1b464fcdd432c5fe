/*
 * Loads a challenge's global individual leaderboard from the V2 API one page at a time. A start
 * date, an end date and a category can narrow the results. Page requests go through fireRequest,
 * and each response is also passed to the callback given at construction through
 * onResponseReceived.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.remote

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2
import com.lantedor.newArch.data.remote.models.response.TeamChallengeGlobalIndividualLeaderboardResponse
import com.lantedor.newArch.features.base.BasePagingSource
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMember

import jakarta.inject.Inject

import retrofit2.Response

/**
 * startDate and endDate default to null, so callers can leave them out. categoryId has no default
 * and must be passed, even as null.
 */
class GlobalIndividualDataSource @Inject constructor(
    private val remoteApi: ChallengeRemoteApi,
    private val remoteApiV2: ChallengeRemoteApiV2,
    private val challengeId: Int,
    private val startDate: String? = null,
    private val endDate: String? = null,
    override val pageSize: Int,
    private val categoryId: Int?,
    private val onResponseReceived: (response: TeamChallengeGlobalIndividualLeaderboardResponse) -> Unit
) : BasePagingSource<TeamMember, TeamChallengeGlobalIndividualLeaderboardResponse>() {


    /**
     * The dates come before the page number and page size here. MyTeamDataSource passes them after
     * paging, so keep each call in its own API's parameter order.
     */
    override suspend fun fireRequest(nextPage: Int): Response<TeamChallengeGlobalIndividualLeaderboardResponse> =
        remoteApiV2.getGlobalIndividualLeaderboard(challengeId, startDate, endDate, nextPage, pageSize, categoryId)

    /**
     * Passes the response unchanged to the constructor callback. The property and this method
     * share a name, and onResponseReceived.invoke resolves to the property, not a recursive call.
     */
    override fun onResponseReceived(resp: TeamChallengeGlobalIndividualLeaderboardResponse) {
        onResponseReceived.invoke(resp)
    }
}
