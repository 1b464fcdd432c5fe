/*
 * Applies a loaded meal to the update screen. On success it stores the meal and its id in the
 * fragment's view model, passes the meal type to the fragment, fills the name, calories and notes
 * fields, and loads the image into the photo view with Glide. Loading and failure states leave the
 * screen untouched.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector

class MealResourceCollector(private val fragment: UpdateMealFragment) : FlowCollector<Resource<Meal>> {
    override suspend fun emit(value: Resource<Meal>) {
        when(value) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                val meal = value.data
                meal?.also { fragment.viewModel.saveMeal(meal) }
                meal?.id?.also { fragment.viewModel.setMealId(it) }
                meal?.mealType?.also { fragment.setMealTypeFromArguments(it) }
                // These lines run even when data is null, so the fields then receive null text.
                fragment.binding.etFoodName.setText(meal?.name)
                fragment.binding.edCalories.setText(meal?.calories?.toString())
                fragment.binding.edNotes.setText(meal?.notes)
                Glide.with(fragment)
                    .load(meal?.image)
                    .into(fragment.binding.ivMealPhoto)
            }
            is Resource.Failure -> {}
        }
    }
}
