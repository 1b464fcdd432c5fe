/*
 * Exposes a nullable session flow as a flow of end times; each collect call collects the source
 * again through SessionEndTimeCollector.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionEndTimeFlow(private val source: Flow<OnDemandSession?>) : Flow<Long?> {

    override suspend fun collect(collector: FlowCollector<Long?>) {
        source.collect(SessionEndTimeCollector(collector))
    }
}
