/*
 * Wraps a downstream Boolean collector and forwards, for each incoming pair, whether its date is
 * strictly before today.
 */
package com.lantedor.newArch.features.activ.details

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class ActivDetailsMappedCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Pair<Int?, LocalDate>> {

    override suspend fun emit(value: Pair<Int?, LocalDate>) {
        collector.emit(value.second.isBefore(LocalDate.now()))
    }
}
