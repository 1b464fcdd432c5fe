/*
 * Enables dagger-android injection of NutritionCoachConfirmationFragment: the subcomponent factory
 * is stored in the injector map under the fragment's class. The dispatching injector retrieves it
 * by that class, then builds a subcomponent that injects the fragment.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for NutritionCoachConfirmationFragment through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment.NutritionCoachConfirmationFragmentSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment {
  /**
   * Prevents instantiation; the module only contributes declarations.
   */
  private FoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment() {}

  /**
   * Map entry keyed by NutritionCoachConfirmationFragment; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(NutritionCoachConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NutritionCoachConfirmationFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so the confirmation fragment draws every dependency from the parent
   * graph.
   */
  @Subcomponent
  public interface NutritionCoachConfirmationFragmentSubcomponent extends AndroidInjector<NutritionCoachConfirmationFragment> {
    /**
     * The factory's create takes the fragment and makes it available to the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NutritionCoachConfirmationFragment> {}
  }
}
