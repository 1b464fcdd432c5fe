package com.lantedor.newArch.features.foodlog

import java.time.LocalDate
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Selects the snack-calorie sub-stream for the requested date.
 */
internal suspend fun FoodLogViewModel.emitSnackCalories(
    collector: FlowCollector<Any?>,
    pair: Pair<Any, LocalDate>,
) {
    // Only the date is read; the first element of the pair is ignored, and emitAll suspends until
    // the snack flow completes.
    SnackCaloriesFlowBlock1(this, pair.second)(collector)
}
