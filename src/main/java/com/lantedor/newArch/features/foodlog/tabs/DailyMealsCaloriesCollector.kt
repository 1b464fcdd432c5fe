/*
 * Fills the home tab's calorie summary from the premium flag and the day's meal details. Free
 * users see only the goal value. Premium users get the eaten and burned progress bars plus the
 * eaten, burned and remaining values. Group visibility is switched on every emission before the
 * data is checked. A loading or failed result therefore still shows the right group but leaves the
 * old numbers in place.
 */
package com.lantedor.newArch.features.foodlog.tabs

import android.view.View
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Success
import com.lantedor.newArch.features.foodlog.models.DailyMealsDetailsResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

internal class DailyMealsCaloriesCollector(private val fragment: HomeTabFragment) :
    FlowCollector<Pair<Boolean, Resource<DailyMealsDetailsResponse>>> {
    override suspend fun emit(value: Pair<Boolean, Resource<DailyMealsDetailsResponse>>) {
        val isPremium = value.first
        val dailyMeals = value.second
        // The two groups are always set opposite each other, so exactly one is visible.
        fragment.binding.groupCaloriesFreeUser.visibility = if (!isPremium) View.VISIBLE else View.GONE
        fragment.binding.groupCaloriesPremiumUser.visibility = if (!isPremium) View.GONE else View.VISIBLE
        (dailyMeals as? Success)?.data?.let { data ->
            if (isPremium) {
                // A progress bar clamps its progress to its max, so the max is set first.
                // Otherwise 2500 eaten could be cut to an older, lower target. A null metadata
                // field skips its step and keeps the previous value.
                data.metadata?.targetCalories?.let { targetCalories -> fragment.binding.progressEaten.max = targetCalories }
                data.metadata?.totalCalories?.let { totalCalories ->
                    fragment.binding.progressEaten.setProgressCompat(totalCalories, true)
                    fragment.binding.tvCaloriesEatenValue.text = fragment.calorieFormatter.format(
                        totalCalories
                    )
                }
                data.metadata?.targetCaloriesBurnt?.let { targetCaloriesBurnt ->
                    fragment.binding.progressBurned.max = targetCaloriesBurnt
                }
                data.metadata?.currentCaloriesBurnt?.let { currentCaloriesBurnt ->
                    fragment.binding.progressBurned.setProgressCompat(currentCaloriesBurnt.roundToInt(), true)
                    fragment.binding.tvCaloriesBurnedValue.text = fragment.calorieFormatter.format(
                        currentCaloriesBurnt
                    )
                }
                data.metadata?.balanceCalories?.let { balanceCalories ->
                    fragment.binding.tvCaloriesRemainingValue.text = fragment.calorieFormatter.format(
                        balanceCalories
                    )
                }
            } else {
                // Free users get only the target as text, with no progress bars.
                data.metadata?.targetCalories?.let { targetCalories ->
                    fragment.binding.tvCaloriesGoalValue.text = fragment.calorieFormatter.format(
                        targetCalories
                    )
                }
            }
        }
    }
}
