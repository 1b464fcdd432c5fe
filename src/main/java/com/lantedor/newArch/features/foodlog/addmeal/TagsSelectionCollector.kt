/*
 * When an existing meal is edited and its load succeeds, marks the meal's tags as selected in the
 * view model.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal
import kotlinx.coroutines.flow.FlowCollector

internal class TagsSelectionCollector(
    private val fragment: UpdateMealFragment
) : FlowCollector<Pair<MealDetailsUseCase, Resource.Success<Meal>>> {
    override suspend fun emit(value: Pair<MealDetailsUseCase, Resource.Success<Meal>>) {
        val (mduc, success) = value
        success.data?.tags.let {
            // Null data, null tags or an empty tag list leave the current selection unchanged.
            if (mduc is MealDetailsUseCase.Update && !it.isNullOrEmpty()) {
                fragment.viewModel.setTagsSelected(it.toSet())
            }
        }
    }
}
