/*
 * Loads the current user's team leaderboard for a challenge from the V2 API one page at a time,
 * with an optional date range. Each response is also passed to the caller's callback through
 * onResponseReceived.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.remote

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2
import com.lantedor.newArch.data.remote.models.response.MyTeamTodayStepsResponse
import com.lantedor.newArch.features.base.BasePagingSource
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMember

import jakarta.inject.Inject

import retrofit2.Response

/**
 * pageSize comes before challengeId in this constructor, and both dates default to null. Named
 * arguments avoid mixing up the two Int parameters.
 */
class MyTeamDataSource @Inject constructor(
    private val remoteApi: ChallengeRemoteApi,
    private val remoteApiV2: ChallengeRemoteApiV2,
    override val pageSize: Int,
    private val challengeId: Int,
    private val startDate: String? = null,
    private val endDate: String? = null,
    private val onResponseReceived: (response: MyTeamTodayStepsResponse) -> Unit
) : BasePagingSource<TeamMember, MyTeamTodayStepsResponse>() {


    /**
     * The page number and page size come right after challengeId, and the dates come last, the
     * reverse of the global leaderboard calls.
     */
    override suspend fun fireRequest(nextPage: Int): Response<MyTeamTodayStepsResponse> =
        remoteApiV2.getMyTeamLeaderboard(challengeId, nextPage, pageSize, startDate, endDate)

    /**
     * Forwards each response to the constructor callback stored under the same name.
     */
    override fun onResponseReceived(resp: MyTeamTodayStepsResponse) {
        onResponseReceived.invoke(resp)
    }
}
