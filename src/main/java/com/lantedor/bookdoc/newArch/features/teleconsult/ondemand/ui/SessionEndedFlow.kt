/*
 * Turns a nullable session flow into an ended-or-not Boolean flow, collecting the source anew
 * through SessionEndedCollector on every collect call.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionEndedFlow(private val source: Flow<OnDemandSession?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SessionEndedCollector(collector))
    }
}
