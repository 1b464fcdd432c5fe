/*
 * Turns one set of reward search criteria into a paged call to RewardRemoteApiV2.getRewards.
 * fireRequest receives a page number from BasePagingSource and answers with the request for that
 * page, with each page sized by pageSize and sent as per.
 */
package com.lantedor.newArch.features.newActivRewards.remote

import com.lantedor.newArch.data.remote.reward.RewardRemoteApiV2
import com.lantedor.newArch.features.base.BasePagingSource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardSearchParams
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardType
import retrofit2.Response

/**
 * searchParams is fixed for the life of the source, so every page request carries the same
 * filters; only the page argument changes between calls.
 */
class ActivRewardPagingDataSource(
    private val remoteApi: RewardRemoteApiV2,
    private val searchParams: ActivRewardSearchParams,
    override val pageSize: Int
) :
    BasePagingSource<ActivRewardResponse, ActivRewardDataResponse>() {

    override suspend fun fireRequest(nextPage: Int): Response<ActivRewardDataResponse> {
        return remoteApi.getRewards(
            awardId = searchParams.awardId,
            wishlist = if (searchParams.type == ActivRewardType.WISHLIST) "Y" else null,
            featured = if (searchParams.type == ActivRewardType.FEATURED) "Y" else null,
            popular = if (searchParams.type == ActivRewardType.POPULAR) "Y" else null,
            search = searchParams.search,
            tag = searchParams.tag?.map { it.value },
            categoryId = searchParams.categoryId,
            countryId = searchParams.countryId,
            sortBy = searchParams.sortBy?.name?.lowercase(),
            stateId = searchParams.stateId,
            mallId = searchParams.mallId,
            maxDistance = searchParams.maxDistance,
            latitude = searchParams.latitude?.toString(),
            longitude = searchParams.longitude?.toString(),
            page = nextPage,
            per = pageSize
        )
    }
}
