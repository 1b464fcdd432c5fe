/*
 * Emits a loading state into a flow collector, then the repository's meal details for one date.
 * The date is sent as ISO year-month-day text, together with the device's default time zone.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.DailyMealsDetailsResponse
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<DailyMealsDetailsResponse>>.emitMealsByDate(
    repository: FoodLogRepository,
    date: LocalDate
) {
    emit(Resource.loading())
    emit(repository.getMealsByDate(date.format(DateTimeFormatter.ISO_LOCAL_DATE), ZoneId.systemDefault()))
}
