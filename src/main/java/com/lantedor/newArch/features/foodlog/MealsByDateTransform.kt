/*
 * Emits the meals for a date by handing the view model's food log repository and that date to
 * emitMealsByDate.
 */
package com.lantedor.newArch.features.foodlog

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MealsByDateTransform(private val viewModel: FoodLogViewModel) {
    suspend fun FlowCollector<Any?>.transform(date: LocalDate) {
        emitMealsByDate(viewModel.foodLogRepository, date)
    }
}
