/*
 * Describes one meal type's time window and whether it is open; every field defaults to null, so a
 * partial item still builds.
 */
package com.lantedor.newArch.features.foodlog.models

import com.lantedor.newArch.features.foodlog.addmeal.MealType
import java.time.ZonedDateTime

data class DailyMealAvailabilityItem(
    val meal_type: MealType? = null,
    val start_time: ZonedDateTime? = null,
    val end_time: ZonedDateTime? = null,
    val is_open: Boolean? = null,
)
