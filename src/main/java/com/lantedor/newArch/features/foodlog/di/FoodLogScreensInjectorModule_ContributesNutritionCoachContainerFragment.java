/*
 * Registers NutritionCoachContainerFragment with dagger-android: the fragment's class keys this
 * subcomponent's factory in the injector map. The dispatching injector fetches that factory by
 * class and builds a subcomponent that fills the fragment's fields.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for NutritionCoachContainerFragment through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesNutritionCoachContainerFragment.NutritionCoachContainerFragmentSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesNutritionCoachContainerFragment {
  /**
   * Private; the abstract module is used only for its declarations.
   */
  private FoodLogScreensInjectorModule_ContributesNutritionCoachContainerFragment() {}

  /**
   * Map entry keyed by NutritionCoachContainerFragment; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(NutritionCoachContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NutritionCoachContainerFragmentSubcomponent.Factory builder);

  /**
   * Without modules of its own, it resolves dependencies from the parent component.
   */
  @Subcomponent
  public interface NutritionCoachContainerFragmentSubcomponent extends AndroidInjector<NutritionCoachContainerFragment> {
    /**
     * create binds the container fragment instance into the subcomponent it builds.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NutritionCoachContainerFragment> {}
  }
}
