/*
 * Forwards every value of the repository's cached-details flow for one challenge into the calling
 * flow builder.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.local.models.CachedChallengeDetailsEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend inline fun FlowCollector<CachedChallengeDetailsEntity?>.emitCachedChallengeDetails(
    viewModel: NewChallengeDetailsViewModel,
    challengeId: Int,
) {
    // emitAll suspends here until the repository flow completes, so nothing after this call runs
    // while it stays open.
    emitAll(viewModel.challengeRepository.getCachedChallengeDetails(challengeId))
}
