/*
 * Collecting runs the upstream through OnLeaveFilterCollector, skipping results whose promo code
 * owner is on leave.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnLeaveFilterFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(OnLeaveFilterCollector(collector))
    }
}
