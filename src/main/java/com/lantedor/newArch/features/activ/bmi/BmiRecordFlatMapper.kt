package com.lantedor.newArch.features.activ.bmi

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import java.time.LocalDate

/**
 * Only the date half of the pair drives the query; the first element is ignored.
 */
class BmiRecordFlatMapper(private val viewModel: ActivBmiViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<@JvmSuppressWildcards Unit>,
        pair: Pair<*, @JvmSuppressWildcards LocalDate>
    ) = collector.emitAll(uiDrivenBmiRecord(viewModel, pair.second))
}
