/*
 * Wires ChartWeeksFragment into Dagger Android injection by binding its subcomponent factory into
 * the class-keyed injector map.
 */
package com.lantedor.newArch.features.swimmingChallenge.di;

import com.lantedor.newArch.features.swimmingChallenge.chart.weeks.ChartWeeksFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SwimmingScreenInjectorModule_ContributesChartWeeksFragment.ChartWeeksFragmentSubcomponent.class
)
public abstract class SwimmingScreenInjectorModule_ContributesChartWeeksFragment {
  /**
   * The module is only read for its annotations and abstract binding; the class is abstract and
   * its constructor is private, so it is never instantiated.
   */
  private SwimmingScreenInjectorModule_ContributesChartWeeksFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChartWeeksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChartWeeksFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector, so its inject method is what fills a ChartWeeksFragment.
   */
  @Subcomponent
  public interface ChartWeeksFragmentSubcomponent extends AndroidInjector<ChartWeeksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChartWeeksFragment> {}
  }
}
