/*
 * Registers FavoriteRecipeFragment with dagger.android by mapping its class to the subcomponent
 * factory declared below. This lets the dispatching injector create a member injector for that
 * fragment.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.tabs.recipes.FavoriteRecipeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesFavoriteRecipeFragment.FavoriteRecipeFragmentSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesFavoriteRecipeFragment {
  private FoodLogScreensInjectorModule_ContributesFavoriteRecipeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FavoriteRecipeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteRecipeFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent lists no modules of its own, so the fragment can only receive bindings that
   * are already available in the parent component.
   */
  @Subcomponent
  public interface FavoriteRecipeFragmentSubcomponent extends AndroidInjector<FavoriteRecipeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteRecipeFragment> {}
  }
}
