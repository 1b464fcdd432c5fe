package com.lantedor.newArch.features.activ.details

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true when the date in the pair is before today,
 * otherwise false.
 */
class ActivDetailsMappedFlow(
    private val upstream: Flow<Pair<Int?, LocalDate>>
) : Flow<Boolean> {

    /**
     * Cold flow: each collect starts a fresh upstream collection, and nothing is buffered between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            ActivDetailsMappedCollector(
                collector = collector
            )
        )
    }
}
