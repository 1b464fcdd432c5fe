/*
 * Replaces each incoming pair with the view model's breakfast-calorie flow for the pair's date,
 * forwarding all of that flow's values.
 */
package com.lantedor.newArch.features.foodlog

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class BreakfastCaloriesTransform(private val viewModel: FoodLogViewModel) {
    suspend fun FlowCollector<Any?>.transform(pair: Pair<*, LocalDate>) {
        // The pair's first element is ignored.
        val (_, date) = pair
        emitAll(viewModel.breakfastCaloriesFlow(date))
    }
}
