/*
 * Supplies the user's logged moods page by page from the first API version, pageSize entries per
 * page (10 unless given).
 */
package com.lantedor.newArch.data.remote.mentalHealth

import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodShallow
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthUserMoodsResponse
import com.lantedor.newArch.features.base.BasePagingSource
import javax.inject.Inject

class LoggedMoodDataSource @Inject constructor(
    private val remoteApi: MentalHealthRemoteApi,
    override val pageSize: Int = 10,
) : BasePagingSource<MentalHealthMoodShallow, MentalHealthUserMoodsResponse>() {
    /**
     * nextPage is sent unchanged as the page query value.
     */
    override suspend fun fireRequest(nextPage: Int) =
        remoteApi.getLoggedMoods(perPage = pageSize, page = nextPage)
}
