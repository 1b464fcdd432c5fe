/*
 * Groups a timezone and the current time with per-meal availability windows; every field may be
 * null.
 */
package com.lantedor.newArch.features.foodlog.models

import java.time.ZonedDateTime

data class DailyMealsAvailableTimeWindow(
    val timezone: String? = null,
    val now: ZonedDateTime? = null,
    val available_meals: List<DailyMealAvailabilityItem>? = null,
)
