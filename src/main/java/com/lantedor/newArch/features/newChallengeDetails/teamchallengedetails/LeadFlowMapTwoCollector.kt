/*
 * Adapts a Boolean collector to accept values of any type, and LeadFlowMapTwo uses it.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import kotlinx.coroutines.flow.FlowCollector

/** Maps every upstream value to `true`. */
internal class LeadFlowMapTwoCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(
        value: T
    ) {
        // emit suspends until downstream takes the value, which holds upstream back.
        downstream.emit(
            true
        )
    }
}
