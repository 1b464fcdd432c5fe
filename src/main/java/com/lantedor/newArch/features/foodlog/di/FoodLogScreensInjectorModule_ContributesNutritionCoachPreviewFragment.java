/*
 * Allows dagger-android to inject NutritionCoachPreviewFragment: the fragment's class maps to this
 * subcomponent's factory. On injection, that factory is taken from the map and builds a
 * subcomponent that populates the preview fragment.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachPreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for NutritionCoachPreviewFragment through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesNutritionCoachPreviewFragment.NutritionCoachPreviewFragmentSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesNutritionCoachPreviewFragment {
  /**
   * Never instantiated; only the declarations matter.
   */
  private FoodLogScreensInjectorModule_ContributesNutritionCoachPreviewFragment() {}

  /**
   * Map entry keyed by NutritionCoachPreviewFragment; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(NutritionCoachPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NutritionCoachPreviewFragmentSubcomponent.Factory builder);

  /**
   * Names no modules, so bindings must come from the enclosing component.
   */
  @Subcomponent
  public interface NutritionCoachPreviewFragmentSubcomponent extends AndroidInjector<NutritionCoachPreviewFragment> {
    /**
     * The factory binds the preview fragment into each subcomponent it creates.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NutritionCoachPreviewFragment> {}
  }
}
