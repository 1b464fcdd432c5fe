/*
 * Wraps an upstream flow so that collecting it forwards only Resource.Success items, because each
 * item goes through FilterIsInstanceCollector before reaching the downstream collector.
 */
package com.lantedor.newArch.features.newActivRewards.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(FilterIsInstanceCollector(collector))
    }
}
