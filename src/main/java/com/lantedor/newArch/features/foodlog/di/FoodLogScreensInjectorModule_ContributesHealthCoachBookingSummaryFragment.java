/*
 * Adds NutritionCoachBookingSummaryFragment to the dagger-android injector map. When the fragment
 * requests injection, the dispatching injector finds this subcomponent's factory under the
 * fragment's class, creates the subcomponent with the fragment and injects its fields.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachBookingSummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for NutritionCoachBookingSummaryFragment through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment.NutritionCoachBookingSummaryFragmentSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment {
  /**
   * Private constructor; Dagger reads this abstract module's declarations but never builds an
   * instance.
   */
  private FoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment() {}

  /**
   * Map entry keyed by NutritionCoachBookingSummaryFragment; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(NutritionCoachBookingSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NutritionCoachBookingSummaryFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so any dependency must be resolvable from the parent component.
   */
  @Subcomponent
  public interface NutritionCoachBookingSummaryFragmentSubcomponent extends AndroidInjector<NutritionCoachBookingSummaryFragment> {
    /**
     * Each create call binds the summary fragment into a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NutritionCoachBookingSummaryFragment> {}
  }
}
