/*
 * Narrows a flow of (status, id) pairs to those that carry a status by routing upstream emissions
 * through StatusPairCollector; fed from SessionStatusFlow, a null session therefore emits nothing.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusPairFlow(
    private val upstream: Flow<Pair<OnDemandStatus?, Int?>>
) : Flow<Pair<OnDemandStatus, Int?>> {
    override suspend fun collect(collector: FlowCollector<Pair<OnDemandStatus, Int?>>) {
        val statusPairCollector = StatusPairCollector(collector) as FlowCollector<Pair<OnDemandStatus?, Int?>>
        upstream.collect(statusPairCollector)
    }
}
