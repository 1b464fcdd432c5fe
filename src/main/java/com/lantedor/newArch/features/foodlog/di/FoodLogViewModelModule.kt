/*
 * Adds five ViewModels to Dagger's map multibinding, each keyed by the class given to
 * ViewModelKey, so code holding that map can create a ViewModel from its class.
 */
package com.lantedor.newArch.features.foodlog.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.foodlog.FoodLogViewModel
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsViewModel
import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartViewModel
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeDetailsViewModel
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeTabViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface FoodLogViewModelModule {

    /**
     * Dagger must be able to construct each bound ViewModel, and two entries with the same key
     * fail the build as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FoodLogViewModel::class)
    fun bindFoodLogViewModel(viewModel: FoodLogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecipeTabViewModel::class)
    fun bindRecipeTabViewModel(viewModel: RecipeTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecipeDetailsViewModel::class)
    fun bindRecipeDetailsViewModel(vm: RecipeDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MealDetailsViewModel::class)
    fun bindMealDetailsViewModel(viewModel: MealDetailsViewModel): ViewModel

    /**
     * A new ViewModel needs an entry like these, or it will be absent from the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FoodIntakeChartViewModel::class)
    fun bindFoodIntakeChartViewModel(viewModel: FoodIntakeChartViewModel): ViewModel
}
