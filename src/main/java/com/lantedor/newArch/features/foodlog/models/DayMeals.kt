/*
 * Groups one date's meals into breakfast, lunch, dinner and other lists.
 */
package com.lantedor.newArch.features.foodlog.models

data class DayMeals constructor(
    val date: String,
    val breakfast: List<Meal>,
    val lunch: List<Meal>,
    val dinner: List<Meal>,
    val others: List<Meal>
)
