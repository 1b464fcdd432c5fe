/*
 * Turns a source flow into a flow of each session's isLeftByUser flag, collecting through
 * LeftByUserMapCollector every time.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LeftByUserMapFlow<T>(
    private val source: Flow<T>
) :
    Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(LeftByUserMapCollector(collector))
    }
}
