/*
 * Fetches pages of user rewards from RewardRemoteApiV2.getUserRewards, using filters fixed in
 * UserActivRewardSearchParams. Each MyRewardResponse that BasePagingSource reports through
 * onResponseReceived can also be passed to an optional callback, so a caller sees the whole
 * response alongside the paged items.
 */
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

    override fun onResponseReceived(resp: MyRewardResponse) {
        onResponse?.invoke(resp)
    }

    override suspend fun fireRequest(nextPage: Int): Response<MyRewardResponse> {
        return remoteApi.getUserRewards(
            status = searchParams.status,
            sortBy = searchParams.sortBy?.name?.lowercase(),
            awardId = searchParams.awardId,
            categoryId = searchParams.categoryId,
            tag = searchParams.tag?.map { it.value },
            countryId = searchParams.countryId,
            stateId = searchParams.stateId,
            search = searchParams.search,
            latitude = searchParams.latitude,
            longitude = searchParams.longitude,
            maxDistance = searchParams.maxDistance,
            page = nextPage,
            per = pageSize
        )
    }
}
