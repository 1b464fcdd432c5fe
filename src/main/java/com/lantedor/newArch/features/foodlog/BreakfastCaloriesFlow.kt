/*
 * Builds a cold flow that emits a loading state, then the repository's breakfast calorie total for
 * the given day.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.MealsCalorieResponse
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun FoodLogViewModel.breakfastCaloriesFlow(date: LocalDate): Flow<Resource<MealsCalorieResponse>> =
    flow {
        // Loading goes out first so collectors can show progress before the repository result
        // arrives.
        emit(Resource.loading())
        emit(foodLogRepository.getTotalCaloriesByDay(date, MealType.BREAKFAST))
    }
