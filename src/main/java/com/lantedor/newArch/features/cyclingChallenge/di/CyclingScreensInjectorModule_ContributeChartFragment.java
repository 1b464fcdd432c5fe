/*
 * Registers ChartFragment with dagger-android by declaring a subcomponent that injects its members
 * and binding that subcomponent's factory into the injector map under the ChartFragment class key.
 */
package com.lantedor.newArch.features.cyclingChallenge.di;

import com.lantedor.newArch.features.cyclingChallenge.chart.ChartFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CyclingScreensInjectorModule_ContributeChartFragment.ChartFragmentSubcomponent.class)
public abstract class CyclingScreensInjectorModule_ContributeChartFragment {
  private CyclingScreensInjectorModule_ContributeChartFragment() {}

  /**
   * When a ChartFragment requests injection, the dispatching injector finds this entry, creates a
   * subcomponent through the factory and injects that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ChartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChartFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChartFragmentSubcomponent extends AndroidInjector<ChartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChartFragment> {}
  }
}
