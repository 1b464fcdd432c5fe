/*
 * Pages through all members of one team challenge. Each page request goes to the V2 challenge API
 * with this source's challenge ID and page size, and only the page number changes between calls.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.remote

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2
import com.lantedor.newArch.data.remote.models.response.TeamChallengeAllMembersResponse
import com.lantedor.newArch.data.remote.models.response.TeamMemberAllMembers
import com.lantedor.newArch.features.base.BasePagingSource

import jakarta.inject.Inject

import retrofit2.Response

class AllMembersDataSource @Inject constructor(
    private val remoteApi: ChallengeRemoteApi,
    private val remoteApiV2: ChallengeRemoteApiV2,
    override val pageSize: Int,
    private val challengeId: Int
) : BasePagingSource<TeamMemberAllMembers, TeamChallengeAllMembersResponse>() {

    /**
     * Returns the raw Retrofit Response, so the base class gets the status code and body for page
     * nextPage of pageSize members.
     */
    override suspend fun fireRequest(nextPage: Int): Response<TeamChallengeAllMembersResponse> =
        remoteApiV2.getAllTeamChallengeMembers(challengeId, nextPage, pageSize)
}
