package com.lantedor.newArch.features.activ.bmi

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import java.time.LocalDate

/**
 * The value must be a LocalDate; anything else fails the cast with an exception.
 */
class PastSevenDaysFlatMapper(private val viewModel: ActivBmiViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<@JvmSuppressWildcards Unit>,
        date: @JvmSuppressWildcards Any?
    ) = collector.emitAll(pastSevenDaysOfRecords(date as LocalDate, viewModel))
}
