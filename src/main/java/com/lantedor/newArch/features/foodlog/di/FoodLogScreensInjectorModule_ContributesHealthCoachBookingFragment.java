/*
 * Wires NutritionCoachBookingFragment into dagger-android: the dispatching injector looks up the
 * fragment's class, takes the matching subcomponent factory from the map, and builds a
 * subcomponent that injects the fragment.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachBookingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for NutritionCoachBookingFragment through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment.NutritionCoachBookingFragmentSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment {
  /**
   * Never constructed; the module exists for its declarations.
   */
  private FoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment() {}

  /**
   * Map entry keyed by NutritionCoachBookingFragment; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(NutritionCoachBookingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NutritionCoachBookingFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so the booking fragment's dependencies must already be bound in the parent
   * component.
   */
  @Subcomponent
  public interface NutritionCoachBookingFragmentSubcomponent extends AndroidInjector<NutritionCoachBookingFragment> {
    /**
     * create receives the fragment and binds it inside the subcomponent it returns.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NutritionCoachBookingFragment> {}
  }
}
