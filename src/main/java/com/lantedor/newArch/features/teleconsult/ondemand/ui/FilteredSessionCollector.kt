/*
 * Forwards a session to the wrapped collector only when both the session and its status are
 * non-null, and silently drops everything else.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.data.local.models.OnDemandSession
import kotlinx.coroutines.flow.FlowCollector

class FilteredSessionCollector(
    private val collector: FlowCollector<OnDemandSession>
) : FlowCollector<OnDemandSession?> {
    override suspend fun emit(value: OnDemandSession?) {
        if (value != null && value.status != null) {
            collector.emit(value)
        }
    }
}
