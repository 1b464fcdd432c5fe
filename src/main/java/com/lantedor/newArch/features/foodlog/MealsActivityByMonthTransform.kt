/*
 * Maps a pair's YearMonth to the view model's monthly meals-activity flow and forwards every value
 * it emits.
 */
package com.lantedor.newArch.features.foodlog

import java.time.YearMonth

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MealsActivityByMonthTransform(private val viewModel: FoodLogViewModel) {
    suspend fun FlowCollector<Any?>.transform(pair: Pair<YearMonth, *>) {
        // Only the month is used.
        val (month, _) = pair
        emitAll(viewModel.mealsActivityByMonthFlow(month))
    }
}
