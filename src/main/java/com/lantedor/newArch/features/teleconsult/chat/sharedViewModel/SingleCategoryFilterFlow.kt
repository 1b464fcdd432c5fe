/*
 * Collecting runs the upstream through SingleCategoryFilterCollector, so only promo codes with
 * zero or one category reach the collector.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SingleCategoryFilterFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(SingleCategoryFilterCollector(collector))
    }
}
