/*
 * Adds five view models to a Dagger multibound map keyed by their class through ViewModelKey, so
 * the map holds one Provider per listed class. Each @Binds only upcasts the implementation to
 * ViewModel, so every listed class needs an @Inject constructor, and a duplicate key fails the
 * build.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di

import androidx.lifecycle.ViewModel

import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.NewFoodLogViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal.AddMealViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.mydiary.MyDiaryTabItemViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.mydiary.MyDiaryTabViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.recipes.RecipeTabViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class NewFoodLogViewModelModule {

    /**
     * Binds generates no code of its own; Dagger reuses the constructor binding of
     * NewFoodLogViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewFoodLogViewModel::class)
    abstract fun bindNewFoodLogViewModel(viewModel: NewFoodLogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecipeTabViewModel::class)
    abstract fun bindRecipeTabViewModel(viewModel: RecipeTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddMealViewModel::class)
    abstract fun bindAddMealViewModel(viewModel: AddMealViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyDiaryTabViewModel::class)
    abstract fun bindMyDiaryTabViewModel(viewModel: MyDiaryTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyDiaryTabItemViewModel::class)
    abstract fun bindMyDiaryTabItemViewModel(viewModel: MyDiaryTabItemViewModel): ViewModel

}
