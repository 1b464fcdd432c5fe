package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for MealDetailsFragment through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesMealDetailsFragment.MealDetailsFragmentSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesMealDetailsFragment {
  private FoodLogScreensInjectorModule_ContributesMealDetailsFragment() {}

  /**
   * Map entry keyed by MealDetailsFragment; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(MealDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MealDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MealDetailsFragmentSubcomponent extends AndroidInjector<MealDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MealDetailsFragment> {}
  }
}
