/*
 * Each collection runs the upstream flow through MultipleCategoriesFilterCollector, so only promo
 * codes with more than one category reach the collector.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MultipleCategoriesFilterFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(MultipleCategoriesFilterCollector(collector))
    }
}
