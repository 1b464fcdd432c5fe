/*
 * Fetches pages of a challenge's points leaderboard for the shared paging base. Each page request
 * goes to the remote API with the page size and optional type. onResponseReceived passes each
 * response to a callback given in the constructor, which does nothing by default.
 */
package com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.data

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2
import com.lantedor.newArch.data.remote.models.response.PointsChallengeLeaderboardResponse
import com.lantedor.newArch.data.remote.models.response.UserRankDetailsResponse
import com.lantedor.newArch.features.base.BasePagingSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Response

/**
 * Also serves as its own coroutine scope on the IO dispatcher, and the SupervisorJob keeps one
 * failed child coroutine from cancelling the others.
 */
class PointsLeaderboardDataSource @Inject constructor(
    private val remoteApiV2: ChallengeRemoteApiV2,
    override val pageSize: Int,
    private val challengeId: Int,
    private val type: String? = null,
    private val responseHandler: (PointsChallengeLeaderboardResponse) -> Unit = {},
) : BasePagingSource<UserRankDetailsResponse, PointsChallengeLeaderboardResponse>(),
    CoroutineScope by CoroutineScope(Dispatchers.IO + SupervisorJob()) {

    // The page number comes from the paging base, and perPage reuses pageSize, so each request
    // asks for the size this source reports. A null type is sent as is.
    override suspend fun fireRequest(nextPage: Int): Response<PointsChallengeLeaderboardResponse> {
        return remoteApiV2.getChallengePointsLeaderboard(
            challengeId = challengeId,
            page = nextPage,
            perPage = pageSize,
            type = type,
        )
    }

    // Passes the whole response, not only its rows, to the owner. With the default empty lambda
    // the call has no effect.
    override fun onResponseReceived(resp: PointsChallengeLeaderboardResponse) {
        responseHandler.invoke(resp)
    }

}
