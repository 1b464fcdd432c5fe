/*
 * For a pair, builds a LunchCaloriesCollector from the view model and the pair's date, then
 * collects it into this collector.
 */
package com.lantedor.newArch.features.foodlog

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class LunchCaloriesTransform(private val viewModel: FoodLogViewModel) {
    suspend fun FlowCollector<Any?>.transform(pair: Pair<*, LocalDate>) {
        // The first element is ignored.
        val (_, date) = pair

        LunchCaloriesCollector(viewModel, date).collect(this)
    }
}
