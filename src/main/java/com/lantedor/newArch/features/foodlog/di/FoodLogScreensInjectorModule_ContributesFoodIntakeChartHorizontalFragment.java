/*
 * Lets the dagger-android dispatching injector serve FoodIntakeChartHorizontalFragment: it looks
 * up the fragment's class in the injector-factory map, builds this subcomponent around the
 * fragment and fills its injected fields.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartHorizontalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for FoodIntakeChartHorizontalFragment through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesFoodIntakeChartHorizontalFragment.FoodIntakeChartHorizontalFragmentSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesFoodIntakeChartHorizontalFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FoodLogScreensInjectorModule_ContributesFoodIntakeChartHorizontalFragment() {}

  /**
   * Map entry keyed by FoodIntakeChartHorizontalFragment; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(FoodIntakeChartHorizontalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoodIntakeChartHorizontalFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so every dependency the fragment needs must come from the
   * parent component.
   */
  @Subcomponent
  public interface FoodIntakeChartHorizontalFragmentSubcomponent extends AndroidInjector<FoodIntakeChartHorizontalFragment> {
    /**
     * Its create call binds the fragment instance into a fresh subcomponent before injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FoodIntakeChartHorizontalFragment> {}
  }
}
