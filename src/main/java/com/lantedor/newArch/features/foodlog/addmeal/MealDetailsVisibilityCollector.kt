/*
 * Adjusts the meal form for the use case. Inserting shows the change-photo background and fills
 * name and calories from any recognition result. Updating greys out the calorie field.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.graphics.Color
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class MealDetailsVisibilityCollector(
    private val fragment: UpdateMealFragment
) : FlowCollector<MealDetailsUseCase> {
    override suspend fun emit(value: MealDetailsUseCase) {
        fragment.binding.bgChangePhoto.visibility =
            if (value is MealDetailsUseCase.Insert) View.VISIBLE else View.GONE
        // Each recognition field is applied on its own, so a missing name or calorie value leaves
        // that field's text unchanged.
        if (value is MealDetailsUseCase.Insert) {
            value.foodRecognition?.name?.let {
                fragment.binding.etFoodName.setText(it)
            }
            value.foodRecognition?.calories?.let {
                fragment.binding.tilCalories.setBoxBackgroundColor(Color.parseColor("#F2F2F7"))
                fragment.binding.edCalories.setText(it.toString())
            }
        } else if (value is MealDetailsUseCase.Update) {
            fragment.binding.edCalories.setTextColor(Color.parseColor("#804E4E4E"))
            fragment.binding.tilCalories.setBoxBackgroundColor(Color.parseColor("#F2F2F7"))
        }
    }
}
