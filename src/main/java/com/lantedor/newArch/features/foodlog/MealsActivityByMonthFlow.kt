/*
 * Emits a loading state, then the meal activity for the selected month.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.MealsActivityMonthResponse
import java.time.YearMonth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun FoodLogViewModel.mealsActivityByMonthFlow(selectedDate: YearMonth): Flow<Resource<MealsActivityMonthResponse>> =
    flow {
        emit(Resource.loading())
        // monthValue is 1-based, so March is sent as 3, followed by the year number.
        emit(foodLogRepository.getMealsActivityByMonth(selectedDate.monthValue, selectedDate.year))
    }
