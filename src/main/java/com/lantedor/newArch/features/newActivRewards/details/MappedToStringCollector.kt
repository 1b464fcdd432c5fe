/*
 * Turns each numeric value into the string of its integer part before forwarding it, so 3.7
 * becomes "3".
 */
package com.lantedor.newArch.features.newActivRewards.details

import kotlinx.coroutines.flow.FlowCollector

class MappedToStringCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Number).toInt().toString())
    }
}
