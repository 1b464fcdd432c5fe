/*
 * Holds the body of a new-meal request, where Gson writes each property under its JSON key, so
 * mealName goes out as name and dateAdded as date.
 */
package com.lantedor.newArch.features.foodlog.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only what applies; mealType and date are plain
 * strings here, unlike the MealType and Date used in Meal.
 */
data class NewMealRequest(
    @SerializedName("name") val mealName: String? = null,
    @SerializedName("meal_type") val mealType: String? = null,
    @SerializedName("serving_size") val servingSize: String? = null,
    @SerializedName("date") val dateAdded: String? = null,
    @SerializedName("notes") val notes : String? = null,
    @SerializedName("tags") val tags: List<String>? = null,
    @SerializedName("food_id") val foodId: Int? = null,
    @SerializedName("restaurant_food_id") val restaurantFoodId: Int? = null,
    @SerializedName("restaurant_id") val restaurantId: Int? = null,
)
