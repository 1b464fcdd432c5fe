/*
 * Adds FoodIntakeChartContainerFragment to the class-keyed map of AndroidInjector factories. The
 * map entry points to the subcomponent factory declared below. When that fragment class is
 * injected, the dispatching injector creates the subcomponent, which fills in the fragment's
 * injected members.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesFoodIntakeChartContainerFragment.FoodIntakeChartContainerFragmentSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesFoodIntakeChartContainerFragment {
  private FoodLogScreensInjectorModule_ContributesFoodIntakeChartContainerFragment() {}

  /**
   * The map's value type is the wildcard AndroidInjector.Factory, so entries for different screen
   * classes can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(FoodIntakeChartContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoodIntakeChartContainerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FoodIntakeChartContainerFragmentSubcomponent extends AndroidInjector<FoodIntakeChartContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FoodIntakeChartContainerFragment> {}
  }
}
