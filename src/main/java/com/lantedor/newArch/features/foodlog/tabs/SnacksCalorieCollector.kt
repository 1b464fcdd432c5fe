/*
 * Shows or hides the snacks calorie label by combining a calorie response with a daily meals
 * response. Any non-success response counts as zero calories or no meals. This collector never
 * touches the progress indicator.
 */
package com.lantedor.newArch.features.foodlog.tabs

import android.view.View

import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.MealsCalorieResponse
import com.lantedor.newArch.features.foodlog.models.DailyMealsDetailsResponse

import kotlinx.coroutines.flow.FlowCollector

class SnacksCalorieCollector(
    val fragment: HomeTabFragment
) : FlowCollector<Pair<Resource<MealsCalorieResponse>, Resource<DailyMealsDetailsResponse>>> {
    override suspend fun emit(value: Pair<Resource<MealsCalorieResponse>, Resource<DailyMealsDetailsResponse>>) {
        val calorieResponse = value.first
        val mealsResponse = value.second

        // Missing or non-success calorie data falls back to 0, which keeps the label hidden.
        val calories = (calorieResponse as? Resource.Success)?.data?.calorie ?: 0
        val meals = (mealsResponse as? Resource.Success)?.data?.meals?.others
        fragment.binding.tvSnacksCalories.visibility =
            if (meals.isNullOrEmpty() || calories <= 0) View.GONE else View.VISIBLE
        // The text is updated even when the label is hidden, so it is already current the next
        // time it becomes visible.
        fragment.binding.tvSnacksCalories.text = "$calories ${fragment.getString(R.string.txt_kcal)}"
    }

}
