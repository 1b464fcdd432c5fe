/*
 * Drops (status, id) pairs whose status is null and forwards the rest with a non-null status type;
 * a null id still passes through unchanged.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus

import kotlinx.coroutines.flow.FlowCollector

class StatusPairCollector(
    private val collector: FlowCollector<Pair<OnDemandStatus, Int?>>
) : FlowCollector<Pair<OnDemandStatus?, Int?>> {
    override suspend fun emit(value: Pair<OnDemandStatus?, Int?>) {
        val (status, sessionId) = value
        if (status != null) collector.emit(status to sessionId)
    }
}
