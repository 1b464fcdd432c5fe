/*
 * Maps a MealResponse to its meal, and can be used wherever a (MealResponse) -> Meal? function is
 * expected.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.response.MealResponse
import com.lantedor.newArch.features.foodlog.models.Meal

internal object MealDetailsMealMapper : (MealResponse) -> Meal? {
    override fun invoke(mealResponse: MealResponse): Meal? = mealResponse.meal

}
