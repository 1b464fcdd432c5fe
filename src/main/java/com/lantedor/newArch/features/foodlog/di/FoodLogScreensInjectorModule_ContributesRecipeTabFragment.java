package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for RecipeTabFragment through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesRecipeTabFragment.RecipeTabFragmentSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesRecipeTabFragment {
  private FoodLogScreensInjectorModule_ContributesRecipeTabFragment() {}

  /**
   * Map entry keyed by RecipeTabFragment; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(RecipeTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecipeTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RecipeTabFragmentSubcomponent extends AndroidInjector<RecipeTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipeTabFragment> {}
  }
}
