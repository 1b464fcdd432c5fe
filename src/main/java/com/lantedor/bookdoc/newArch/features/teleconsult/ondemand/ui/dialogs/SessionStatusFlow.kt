/*
 * Turns a flow of sessions into a flow of (status, id) pairs by wrapping the downstream collector
 * in SessionStatusCollector and collecting upstream through it, so nothing runs until collect is
 * called and each collect re-collects upstream.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionStatusFlow(
    private val upstream: Flow<OnDemandSession?>
) : Flow<Pair<OnDemandStatus?, Int?>> {
    override suspend fun collect(collector: FlowCollector<Pair<OnDemandStatus?, Int?>>) {
        val sessionStatusCollector =
            SessionStatusCollector(
                collector
            ) as FlowCollector<OnDemandSession?>
        upstream.collect(sessionStatusCollector)
    }
}
