/*
 * Builds a lazy wrapper flow where nothing runs until collect, which then routes each upstream
 * value through FilterIsInstanceCollector.
 */
package com.lantedor.newArch.features.foodlog

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the upstream values that are Resource.Success
@OptIn(InternalCoroutinesApi::class)
fun Flow<Any?>.filterIsInstance(): Flow<Any?> {
    return object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // The label points at the upstream receiver rather than this anonymous object, so
            // collection does not recurse into itself.
            this@filterIsInstance.collect(FilterIsInstanceCollector(collector))
        }
    }
}
