/*
 * Performs the same mapping as ChallengeIdMapFlow1: each upstream response becomes its challenge
 * id, or null. The wrapping collector passes every item downstream in order, without buffering.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChallengeIdMapFlow2(private val upstream: Flow<ChallengeDetailsResponse>) :
    Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<Int?>) :
        FlowCollector<ChallengeDetailsResponse> {
        override suspend fun emit(value: ChallengeDetailsResponse) {
            // Emits exactly once for each upstream value.
            val challengeId = value?.challenge?.id
            downstream.emit(challengeId)
        }
}
}
