/*
 * Wraps a Boolean? collector so each upstream value, read as an OnDemandSession?, is emitted as
 * its isLeftByUser flag.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import kotlinx.coroutines.flow.FlowCollector

class LeftByUserMapCollector<T>(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null session emits null instead of failing, while a value of another type throws at
        // the cast.
        collector.emit((value as OnDemandSession?)?.isLeftByUser)
    }
}
