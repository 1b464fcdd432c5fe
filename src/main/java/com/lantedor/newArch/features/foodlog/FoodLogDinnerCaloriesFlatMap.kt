/*
 * Feeds one date's dinner calories into an outer flow collector, building a new view-model-bound
 * source on each call.
 */
package com.lantedor.newArch.features.foodlog

import java.time.LocalDate
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Selects the dinner-calorie sub-stream for the requested date.
 */
internal suspend fun FoodLogViewModel.emitDinnerCalories(
    collector: FlowCollector<Any?>,
    pair: Pair<Any, LocalDate>,
) {
    // Only the date in pair.second is used; the pair's first element is ignored.
    DinnerCaloriesCollector(this, pair.second).collect(collector)
}
