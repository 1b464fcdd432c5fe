package com.lantedor.newArch.features.newChallengeDetails.tmchallenge.remote

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi
import com.lantedor.newArch.data.remote.models.response.PointLog
import com.lantedor.newArch.data.remote.models.response.PointLogsResponse
import com.lantedor.newArch.features.base.BasePagingSource
import retrofit2.Response

/**
 * Pages point logs of one challenge; paging state and response handling come from
 * BasePagingSource, this class only supplies page size and the request.
 */
class PointLogDataSource(
    private val api: ChallengeRemoteApi,
    override val pageSize: Int,
    private val challengeId: Int
) : BasePagingSource<PointLog, PointLogsResponse>() {

    /**
     * The same page size is sent to the server and reported by pageSize, so both always agree.
     */
    override suspend fun fireRequest(nextPage: Int): Response<PointLogsResponse> {
        return api.getChallengePointLogs(challengeId, nextPage, pageSize)
    }
}
