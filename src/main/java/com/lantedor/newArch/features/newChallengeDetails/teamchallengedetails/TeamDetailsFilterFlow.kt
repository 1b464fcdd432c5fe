package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits only the successful resources of the upstream flow.
class TeamDetailsFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    /**
     * Collection is cold: each collect starts a fresh upstream collection, and nothing is filtered
     * until a collector subscribes.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            TeamDetailsFilterCollector(collector)
        )
    }
}
