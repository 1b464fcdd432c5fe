/*
 * Turns a flow of events into a flow of Booleans by routing each upstream value through
 * LeadFlowMapOneCollector to the caller's collector.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import com.lantedor.newArch.models.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LeadFlowMapOne(
    private val upstream: Flow<Event<*>>
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        // The flow is cold, so each collect call starts a fresh collection of upstream.
        upstream.collect(
            LeadFlowMapOneCollector(
                collector
            )
        )
    }
}
