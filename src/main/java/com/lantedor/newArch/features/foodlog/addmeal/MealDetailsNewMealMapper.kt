/*
 * Turns a NewMealResponse into a Meal, but returns null whenever the response carries a non-empty
 * error string.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.features.foodlog.models.NewMealResponse

internal object MealDetailsNewMealMapper : (NewMealResponse) -> Meal? {
    override fun invoke(response: NewMealResponse): Meal? {
        if (!response.errorString.isNullOrEmpty())
            return null

        return response.toMeal()
    }
}
