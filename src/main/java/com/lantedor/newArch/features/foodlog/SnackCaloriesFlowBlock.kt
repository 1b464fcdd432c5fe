/*
 * Emits the loading and result states for one day's snack calories into a flow collector. The
 * repository is queried with the OTHERS meal type.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.MealsCalorieResponse
import com.lantedor.newArch.features.foodlog.addmeal.MealType

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector

internal class SnackCaloriesFlowBlock1(private val viewModel: FoodLogViewModel, private val date: LocalDate) {
    suspend operator fun invoke(collector: FlowCollector<Resource<MealsCalorieResponse>>) {
            // Loading goes out before the suspending fetch, so collectors see it while the call
            // runs.
            collector.emit(Resource.loading())
    val calories = viewModel.foodLogRepository.getTotalCaloriesByDay(date, MealType.OTHERS)
    // The repository's resource is passed on as returned, whatever its state.
    collector.emit(calories)
    }
}
