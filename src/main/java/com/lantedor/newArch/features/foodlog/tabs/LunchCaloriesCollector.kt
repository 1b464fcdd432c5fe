/*
 * Shows the lunch calorie total from a calorie result and the day's meal details. The label is
 * rewritten on every emitted pair.
 */
package com.lantedor.newArch.features.foodlog.tabs

import androidx.core.view.isVisible
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Success
import com.lantedor.newArch.data.remote.models.response.MealsCalorieResponse
import com.lantedor.newArch.features.foodlog.models.DailyMealsDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LunchCaloriesCollector(private val fragment: HomeTabFragment) :
    FlowCollector<Pair<Resource<MealsCalorieResponse>, Resource<DailyMealsDetailsResponse>>> {
    override suspend fun emit(value: Pair<Resource<MealsCalorieResponse>, Resource<DailyMealsDetailsResponse>>) {
        // Any non-Success result or null calorie value becomes 0.
        val calorieResponse = (value.first as? Success)?.data?.calorie ?: 0
        val dailyMealsResponse = (value.second as? Success)?.data
        val meals = dailyMealsResponse?.meals?.lunch
        // Visible only when lunch has at least one entry and the total is above zero. For example,
        // 0 with three entries stays hidden. The text is set regardless of visibility.
        fragment.binding.tvLunchCalories.isVisible = (!meals.isNullOrEmpty() && calorieResponse > 0)
        fragment.binding.tvLunchCalories.text =
            "$calorieResponse ${fragment.getString(R.string.txt_kcal)}"
    }
}
