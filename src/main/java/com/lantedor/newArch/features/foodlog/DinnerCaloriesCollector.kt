/*
 * Emits a loading state, then the repository's dinner calorie total for one fixed date, into a
 * flow collector.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.MealsCalorieResponse
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class DinnerCaloriesCollector(
    private val viewModel: FoodLogViewModel,
    private val date: LocalDate
) {

    suspend fun collect(collector: FlowCollector<Resource<MealsCalorieResponse>>) {
        // Emitted before the suspending repository call, so collectors see loading until the
        // dinner total arrives.
        collector.emit(Resource.loading())
        collector.emit(viewModel.foodLogRepository.getTotalCaloriesByDay(date, MealType.DINNER))
    }
}
