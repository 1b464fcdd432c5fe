package com.lantedor.newArch.features.newActivRewards.remote

import com.lantedor.newArch.data.remote.reward.RewardRemoteApiV2
import com.lantedor.newArch.features.base.BasePagingSource
import com.lantedor.newArch.features.newActivRewards.models.MyRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.UserActivReward
import com.lantedor.newArch.features.newActivRewards.models.UserActivRewardSearchParams
import retrofit2.Response

class UserRewardPagingSource(
    private val remoteApi: RewardRemoteApiV2,
    private val searchParams: UserActivRewardSearchParams,
    override val pageSize: Int,
    private val onResponse: ((MyRewardResponse) -> Unit)? = null
) :
    BasePagingSource<UserActivReward, MyRewardResponse>() {

    /**
     * Hands each page's full response to the optional callback, so callers can read response-level
     * data alongside the paged items; with no callback this does nothing.
     */
    override fun onResponseReceived(resp: MyRewardResponse) {
        onResponse?.invoke(resp)
    }

    /**
     * Unlike the reward list, coordinates go as numbers and awardId and categoryId map to eventId
     * and category.
     */
    override suspend fun fireRequest(nextPage: Int): Response<MyRewardResponse> {
        return remoteApi.getUserRewards(
            status = searchParams.status,
            sort = searchParams.sortBy?.name?.lowercase(),
            eventId = searchParams.awardId,
            category = searchParams.categoryId,
            tags = searchParams.tag?.map { it.value },
            countryId = searchParams.countryId,
            stateId = searchParams.stateId,
            search = searchParams.search,
            viewLat = searchParams.latitude,
            viewLong = searchParams.longitude,
            distance = searchParams.maxDistance,
            page = nextPage,
            pageSize = pageSize
        )
    }
}
