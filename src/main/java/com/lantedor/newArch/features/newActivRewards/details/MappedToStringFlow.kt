/*
 * Turns an untyped flow of numbers into a flow of strings by collecting the upstream flow through
 * MappedToStringCollector.
 */
package com.lantedor.newArch.features.newActivRewards.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedToStringFlow(private val flow: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(MappedToStringCollector(collector))
    }
}
