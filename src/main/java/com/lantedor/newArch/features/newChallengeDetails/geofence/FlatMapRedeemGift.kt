package com.lantedor.newArch.features.newChallengeDetails.geofence

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** [pairAny] holds the challenge id and the token of the gift to redeem. */
suspend fun GeofenceChallengeViewModel.flatMapRedeemGift(
    pairAny: Any,
): Flow<Any?> = flow {
    // Any argument that is not a Pair fails here when the flow is collected, not when it is built.
    val (challengeIdInt, token) = pairAny as Pair<Int, String>
    emitRedeemGift(challengeIdInt, token)
}
