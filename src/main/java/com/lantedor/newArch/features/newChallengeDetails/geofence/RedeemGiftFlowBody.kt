package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeGiftRedemptionResponse
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading state, then the result of redeeming the gift.
 */
internal fun redeemGiftFlowBody(
    repo: ChallengeRepository,
    challengeId: Int,
    giftId: String
): suspend FlowCollector<Resource<ChallengeGiftRedemptionResponse>>.() -> Unit = {
    emit(Resource.loading())
    emit(repo.submitGiftRedemption(challengeId, giftId))
}
