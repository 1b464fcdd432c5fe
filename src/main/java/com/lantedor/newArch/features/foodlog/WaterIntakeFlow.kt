/*
 * Emits a loading state, then the water intake recorded for a date.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun FoodLogViewModel.waterIntakeFlow(date: LocalDate?): Flow<Resource<Meal>> = flow {
    emit(Resource.loading())
    // The date must not be null; the !! throws during collection, after loading was emitted.
    emit(foodLogRepository.getWaterIntake(date!!))
}
