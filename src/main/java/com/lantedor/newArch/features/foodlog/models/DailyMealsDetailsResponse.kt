/*
 * Pairs a day's meal metadata with its meals and selects one meal-type group from them.
 */
package com.lantedor.newArch.features.foodlog.models

import com.lantedor.newArch.features.foodlog.addmeal.MealType

data class DailyMealsDetailsResponse(
    val metadata: DailyMealsMetaData,
    val meals: DayMeals
) {
    fun getMealsByType(mealType: MealType): List<Meal> {
        // The when has no else, so adding a MealType value stops compilation here until it gets a
        // branch.
        return when (mealType) {
            MealType.BREAKFAST -> meals.breakfast
            MealType.LUNCH -> meals.lunch
            MealType.DINNER -> meals.dinner
            MealType.OTHERS -> meals.others
        }
    }
}
