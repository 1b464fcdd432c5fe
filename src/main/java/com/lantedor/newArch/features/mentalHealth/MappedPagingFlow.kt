/*
 * Exposes an untyped flow as a PagingData<LineItem> flow by collecting it through
 * MappedPagingCollector, which maps each page's items.
 */
package com.lantedor.newArch.features.mentalHealth

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** MappedPagingFlow: maps a PagingData flow to PagingData of LineItem */
class MappedPagingFlow(
    private val flow: Flow<Any?>
) : Flow<PagingData<LineItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<LineItem>>) {
        // The collector is widened to Any? only to fit MappedPagingCollector's type.
        @Suppress("UNCHECKED_CAST")
        flow.collect(
            MappedPagingCollector(collector as FlowCollector<Any?>)
        )
    }
}
