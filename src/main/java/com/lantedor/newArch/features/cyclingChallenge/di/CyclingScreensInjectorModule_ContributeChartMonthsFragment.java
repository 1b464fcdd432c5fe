/*
 * Registers ChartMonthsFragment with dagger-android: the module lists a subcomponent that injects
 * the fragment's members, and the binding below places that subcomponent's factory in the
 * class-keyed injector map.
 */
package com.lantedor.newArch.features.cyclingChallenge.di;

import com.lantedor.newArch.features.cyclingChallenge.chart.months.ChartMonthsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CyclingScreensInjectorModule_ContributeChartMonthsFragment.ChartMonthsFragmentSubcomponent.class)
public abstract class CyclingScreensInjectorModule_ContributeChartMonthsFragment {
  private CyclingScreensInjectorModule_ContributeChartMonthsFragment() {}

  /**
   * The ChartMonthsFragment key is matched against the class of the fragment asking for injection;
   * a fresh subcomponent is created for each injection request.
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
