/*
 * Turns a flow of events into a flow that emits true once for each upstream event, whatever the
 * event holds.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import com.lantedor.newArch.models.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LeadFlowMapTwo(
    private val upstream: Flow<Event<*>>
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        // Each collect call collects upstream anew, so two collectors each trigger their own
        // upstream run.
        upstream.collect(
            LeadFlowMapTwoCollector<Event<*>>(
                collector
            )
        )
    }
}
