package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for FoodIntakeChartFragment through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesFoodIntakeChartFragment.FoodIntakeChartFragmentSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesFoodIntakeChartFragment {
  private FoodLogScreensInjectorModule_ContributesFoodIntakeChartFragment() {}

  /**
   * Map entry keyed by FoodIntakeChartFragment; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(FoodIntakeChartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoodIntakeChartFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FoodIntakeChartFragmentSubcomponent extends AndroidInjector<FoodIntakeChartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FoodIntakeChartFragment> {}
  }
}
