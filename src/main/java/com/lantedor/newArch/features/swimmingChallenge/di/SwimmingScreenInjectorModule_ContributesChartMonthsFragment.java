/*
 * Adds ChartMonthsFragment to the Dagger Android injector map, keyed by its class and pointing at
 * the factory of a subcomponent declared on this module.
 */
package com.lantedor.newArch.features.swimmingChallenge.di;

import com.lantedor.newArch.features.swimmingChallenge.chart.months.ChartMonthsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SwimmingScreenInjectorModule_ContributesChartMonthsFragment.ChartMonthsFragmentSubcomponent.class
)
public abstract class SwimmingScreenInjectorModule_ContributesChartMonthsFragment {
  private SwimmingScreenInjectorModule_ContributesChartMonthsFragment() {}

  /**
   * The key must be unique across all modules contributing to the same map; a second binding for
   * ChartMonthsFragment.class would be a duplicate-key error when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(ChartMonthsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChartMonthsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChartMonthsFragmentSubcomponent extends AndroidInjector<ChartMonthsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChartMonthsFragment> {}
  }
}
