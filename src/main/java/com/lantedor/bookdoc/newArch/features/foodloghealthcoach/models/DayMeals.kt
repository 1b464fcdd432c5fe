/*
 * Groups one date's logged meals into four lists, one for each meal slot.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

data class DayMeals (
    val date: String,
    val breakfast: List<Meal>,
    val lunch: List<Meal>,
    val dinner: List<Meal>,
    val others: List<Meal>
){
    /**
     * Lets callers treat a date as empty when no slot holds a meal.
     */
    fun isAllEmpty() = breakfast.isEmpty() &&lunch.isEmpty() && dinner.isEmpty() && others.isEmpty()
}
