/*
 * Converts each upstream PagingData into PagingData whose items pass through
 * LoggedMoodsPagerTransform, then forwards it downstream.
 */
package com.lantedor.newArch.features.mentalHealth

import androidx.paging.PagingData
import androidx.paging.map

import kotlinx.coroutines.flow.FlowCollector

/** MappedPagingCollector: maps paged items to LineItem via PagingData.map */
class MappedPagingCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any non-PagingData emission makes this cast throw.
        @Suppress("UNCHECKED_CAST")
        collector.emit(
            (value as PagingData<Any>).map(LoggedMoodsPagerTransform())
        )
    }
}
