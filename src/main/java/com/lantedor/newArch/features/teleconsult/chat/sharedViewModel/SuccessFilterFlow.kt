/*
 * Collecting runs the upstream through SuccessFilterCollector, so only Resource.Success values
 * reach the collector, as OnLeaveFilterCollector's cast requires.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessFilterFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(SuccessFilterCollector(collector))
    }
}
