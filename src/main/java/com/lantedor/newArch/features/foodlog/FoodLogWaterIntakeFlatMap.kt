package com.lantedor.newArch.features.foodlog

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Resolves the water-intake sub-stream for the requested date.
 */
internal suspend fun FoodLogViewModel.emitWaterIntake(
    collector: FlowCollector<Any?>,
    date: LocalDate,
) {
    // emitAll forwards every water-intake value for this date and returns only when that flow
    // completes.
    collector.emitAll(waterIntakeFlow(date))
}
