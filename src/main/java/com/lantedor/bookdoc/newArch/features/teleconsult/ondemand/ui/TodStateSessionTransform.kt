/*
 * Chooses which repository session flow feeds a collector from the initialization state: Latest
 * forwards the latest-session flow, SpecificId the flow for its id. emitAll suspends until that
 * flow completes, forwarding every value it emits.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TodStateSessionTransform(private val viewModel: OnDemandViewModel) {

    suspend operator fun invoke(collector: FlowCollector<OnDemandSession?>, it: OnDemandViewModel.TodInitializationState) {
        when (it) {
            is OnDemandViewModel.Latest -> {
                collector.emitAll(viewModel.repository.getLatestSessionFlow())
            }
            is OnDemandViewModel.SpecificId -> {
                collector.emitAll(viewModel.repository.getSessionFlow(it.id))
            }
        }
    }
}
