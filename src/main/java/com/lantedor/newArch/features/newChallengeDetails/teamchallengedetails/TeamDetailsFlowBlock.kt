package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import kotlinx.coroutines.flow.FlowCollector

/** Emits a single `null` so the combined team details flow starts without waiting. */
internal class TeamDetailsFlowBlock() : suspend (FlowCollector<TeamDetails?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<TeamDetails?>) {
        // Emits exactly once, then completes. The null means no details yet, so downstream must
        // handle null.
        collector.emit(
            value = null
        )
    }
}
