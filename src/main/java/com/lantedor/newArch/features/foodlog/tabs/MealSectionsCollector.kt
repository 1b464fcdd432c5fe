/*
 * Rebuilds the four meal sections of the home tab (breakfast, lunch, dinner and others) on each
 * emission of the premium flag, the day's meals and the healthy flag. For each section it writes a
 * pluralized log count and attaches a new adapter from the fragment. It then toggles the section's
 * content by whether the section has items. A missing or non-Success result empties every section
 * rather than keeping old rows.
 */
package com.lantedor.newArch.features.foodlog.tabs

import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Success
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import com.lantedor.newArch.features.foodlog.models.DailyMealsDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MealSectionsCollector(private val fragment: HomeTabFragment) :
    FlowCollector<Triple<Boolean, Resource<DailyMealsDetailsResponse>, Boolean?>> {
    override suspend fun emit(value: Triple<Boolean, Resource<DailyMealsDetailsResponse>, Boolean?>) {
        val isPremium = value.first
        val dailyMeals = value.second
        // The healthy flag may be null. Only true is passed on as healthy, and null becomes false.
        val isHealthy = value.third

        val meals = (dailyMeals as? Success)?.data?.meals
        // Breakfast
        val breakfastItems = meals?.breakfast?.toMutableList() ?: mutableListOf()
        // The size is given twice: once to pick the plural form and once as the format argument.
        // For example, 1 picks the singular form and 3 the plural.
        fragment.binding.tvBreakfastLogCount.text =
            fragment.resources.getQuantityString(
                R.plurals.foodlog_logs,
                breakfastItems.size,
                breakfastItems.size
            )
        // A new adapter replaces the old one on every emission instead of updating it.
        fragment.binding.rvBreakfastContent.adapter =
            fragment.getAdapterForMealType(
                isPremium,
                isHealthy == true,
                breakfastItems
            )
        fragment.toggleMealTypeContentVisible(
            MealType.BREAKFAST,
            breakfastItems.isNotEmpty()
        )
        // Lunch
        val lunchItems = meals?.lunch?.toMutableList() ?: mutableListOf()
        fragment.binding.tvLunchLogCount.text =
            fragment.resources.getQuantityString(
                R.plurals.foodlog_logs,
                lunchItems.size,
                lunchItems.size
            )
        fragment.binding.rvLunchContent.adapter =
            fragment.getAdapterForMealType(isPremium, isHealthy == true, lunchItems)
        fragment.toggleMealTypeContentVisible(MealType.LUNCH, lunchItems.isNotEmpty())
        // Dinner
        val dinnerItems = meals?.dinner?.toMutableList() ?: mutableListOf()
        fragment.binding.tvDinnerLogCount.text =
            fragment.resources.getQuantityString(
                R.plurals.foodlog_logs,
                dinnerItems.size,
                dinnerItems.size
            )
        fragment.binding.rvDinnerContent.adapter =
            fragment.getAdapterForMealType(isPremium, isHealthy == true, dinnerItems)
        fragment.toggleMealTypeContentVisible(MealType.DINNER, dinnerItems.isNotEmpty())
        // Others
        val otherItems = meals?.others?.toMutableList() ?: mutableListOf()
        // Entries from "others" fill the views named for snacks.
        fragment.binding.tvSnacksLogCount.text =
            fragment.resources.getQuantityString(
                R.plurals.foodlog_logs,
                otherItems.size,
                otherItems.size
            )
        fragment.binding.rvSnacksContent.adapter =
            fragment.getAdapterForMealType(isPremium, isHealthy == true, otherItems)
        fragment.toggleMealTypeContentVisible(
            MealType.OTHERS,
            otherItems.isNotEmpty()
        )
    }
}
