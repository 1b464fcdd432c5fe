/*
 * Paging source for one user's challenges of a single type, with an optional activity filter.
 * fireRequest turns a page number into one getUserChallenges call.
 */
package com.lantedor.newArch.data.remote.cycling

import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.features.base.BasePagingSource
import com.lantedor.newArch.models.userinfo.ChallengeActivityType

import retrofit2.Response

class UserChallengesDataSource(
    private val remoteApi: ChallengeRemoteApi,
    private val remoteApiV2: ChallengeRemoteApiV2,
    private val type: String,
    private val activityType: ChallengeActivityType?,
    override val pageSize: Int,
) : BasePagingSource<ChallengeResponse, ChallengeListResponse>() {
    /**
     * perPage reuses pageSize so that the server's page size matches the size the paging base is
     * configured with. A null activityType leaves out the activity query.
     */
    override suspend fun fireRequest(nextPage: Int): Response<ChallengeListResponse> =
        remoteApiV2.getUserChallenges(
            type = type,
            page = nextPage,
            perPage = pageSize,
            activity = activityType?.value,
        )

}
