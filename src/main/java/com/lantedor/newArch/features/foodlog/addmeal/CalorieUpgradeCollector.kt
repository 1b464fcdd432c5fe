/*
 * Shows the calorie upgrade group only when an existing meal is being edited and the upgrade flag
 * is false, and wires its button to the upgrade screen.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.view.View
import com.lantedor.newArch.utils.NavigationUtils
import kotlinx.coroutines.flow.FlowCollector

internal class CalorieUpgradeCollector(
    private val fragment: UpdateMealFragment
) : FlowCollector<Pair<MealDetailsUseCase, Boolean>> {
    override suspend fun emit(value: Pair<MealDetailsUseCase, Boolean>) {
        val (mduc, upgrade) = value
        fragment.binding.groupUpgrade.visibility =
            if (mduc is MealDetailsUseCase.Update && !upgrade) View.VISIBLE else View.GONE
        // Each emission sets the listener again and replaces the previous one.
        fragment.binding.layoutUpgrade.btnCalorieUpgrade.setOnClickListener {
            NavigationUtils.navigateToUpgrade(fragment.requireContext())
        }
    }
}
