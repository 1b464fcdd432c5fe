package com.lantedor.newArch.features.newActivRewards.myvoucher

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.lantedor.newArch.features.newActivRewards.FilterState
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.newArch.features.newActivRewards.models.UserActivReward
import com.lantedor.newArch.features.newActivRewards.models.UserActivRewardSearchParams
import com.lantedor.newArch.features.newActivRewards.models.UserRewardStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Drops items whose reward is null, then copies each reward with the user reward's id, so the id a
 * caller sees is the user reward's id, not the reward's.
 */
fun Flow<PagingData<UserActivReward>>.mapToReward(): Flow<PagingData<ActivRewardResponse>> {
    return this.map { pagingData ->
        pagingData
            .filter { userActivReward -> userActivReward.reward != null }
            .map { userActivReward -> userActivReward.reward!!.copy(id = userActivReward.id) }
    }
}

/**
 * Converts the chosen filters into search params by matching each option id to an enum ordinal; an
 * id with no matching ordinal gives null, and a deal yields at most one tag. The location
 * arguments are always null.
 */
fun FilterState.mapToRequest(status: UserRewardStatus): UserActivRewardSearchParams {
    return UserActivRewardSearchParams(
        status = status,
        sortBy = RewardsSortBy.entries.firstOrNull { it.ordinal == this.sortBy?.id },
        awardId = this.tier?.id,
        categoryId = this.category?.id,
        tag = RewardsTag.entries.firstOrNull { it.ordinal == this.deal?.id }?.let { listOf(it) },
        countryId = this.country?.id,
        stateId = this.state?.id,
        search = this.query,
        latitude = null,
        longitude = null,
        maxDistance = null,
    )
}
