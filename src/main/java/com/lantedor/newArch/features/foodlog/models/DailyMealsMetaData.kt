/*
 * Holds one day's calorie summary and meal-upload rules, filled by Gson from the snake_case JSON
 * keys named in each SerializedName annotation; calorie totals and targets are Int while burnt and
 * balance values are Float.
 */
package com.lantedor.newArch.features.foodlog.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null and each reader must handle null, including the nested time window.
 */
data class DailyMealsMetaData constructor(
    @SerializedName("total_calories") val totalCalories: Int? = null,
    @SerializedName("target_calories") val targetCalories: Int? = null,
    @SerializedName("target_calorie_burnt") val targetCaloriesBurnt: Int? = null,
    @SerializedName("current_calorie_burnt") val currentCaloriesBurnt: Float? = null,
    @SerializedName("balance_calorie_can_eat") val balanceCalories: Float? = null,
    @SerializedName("disable_upload_gallery") val isGalleryUploadDisabled: Boolean? = null,
    @SerializedName("max_upload_backdate_days") val maxUploadBackdateDays: Int? = null,
    @SerializedName("strict_meal_time_enabled") val isStrictMealTimeEnabled: Boolean? = null,
    @SerializedName("available_meal_time_window") val availableMealTimeWindow: DailyMealsAvailableTimeWindow? = null
)
