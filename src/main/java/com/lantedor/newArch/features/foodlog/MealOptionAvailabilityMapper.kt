/*
 * Maps a daily meals response to its meal availability items, or to null when the time window or
 * its meal list is missing.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.features.foodlog.models.DailyMealAvailabilityItem
import com.lantedor.newArch.features.foodlog.models.DailyMealsDetailsResponse

internal object MealOptionAvailabilityMapper : (DailyMealsDetailsResponse) -> List<DailyMealAvailabilityItem>? {
    override fun invoke(data: DailyMealsDetailsResponse) =
        data.metadata.availableMealTimeWindow?.available_meals?.map {
            // Each item keeps its own open state only when strict meal-time checking is true; a
            // null or false flag opens it.
            it.copy(is_open = if (data.metadata.isStrictMealTimeEnabled == true) it.is_open else true)
        }
}
