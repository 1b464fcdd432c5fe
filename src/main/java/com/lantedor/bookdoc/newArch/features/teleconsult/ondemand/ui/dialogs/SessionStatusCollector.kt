/*
 * Adapts a collector of (status, id) pairs to accept sessions, forwarding each session's status
 * and id; a null session is forwarded as (null, null).
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus

import kotlinx.coroutines.flow.FlowCollector

class SessionStatusCollector(
    private val collector: FlowCollector<Pair<OnDemandStatus?, Int?>>
) : FlowCollector<OnDemandSession?> {
    override suspend fun emit(value: OnDemandSession?) {
        collector.emit(value?.status to value?.id)
    }
}
