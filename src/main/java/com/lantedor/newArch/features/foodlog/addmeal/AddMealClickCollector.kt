/*
 * Collects add-meal clicks and sends the form's name, notes, chosen food item and tags to the view
 * model.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import kotlinx.coroutines.flow.FlowCollector

internal class AddMealClickCollector(
    private val fragment: UpdateMealFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Serving size is taken only from an Insert use case with recognition data; otherwise an
        // empty string is sent.
        val foodRecognition =
            (fragment.viewModel.useCase.value as? MealDetailsUseCase.Insert)?.foodRecognition
        fragment.viewModel.onAddMealClicked(
            fragment.binding.etFoodName.text.toString(),
            foodRecognition?.servingSize?.toString() ?: "",
            fragment.binding.edNotes.text?.toString(),
            fragment.viewModel.selectedFoodItem.value,
            fragment.viewModel.selectedTags.value.toList()
        )
    }
}
