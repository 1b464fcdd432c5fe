package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import kotlinx.coroutines.flow.FlowCollector

/** Maps every upstream value to `true`, marking the user as team lead. */
internal class LeadFlowMapOneCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(
        value: T
    ) {
        downstream.emit(
            true
        )
    }
}
