/*
 * Registers ChartWeeksFragment with dagger-android by declaring a member-injecting subcomponent
 * and binding its factory into the injector map keyed by the fragment class.
 */
package com.lantedor.newArch.features.cyclingChallenge.di;

import com.lantedor.newArch.features.cyclingChallenge.chart.weeks.ChartWeeksFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CyclingScreensInjectorModule_ContributeChartWeeksFragment.ChartWeeksFragmentSubcomponent.class)
public abstract class CyclingScreensInjectorModule_ContributeChartWeeksFragment {
  private CyclingScreensInjectorModule_ContributeChartWeeksFragment() {}

  /**
   * The dispatching injector resolves ChartWeeksFragment through this key, builds a subcomponent
   * from the factory for that request, and uses it to inject the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ChartWeeksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChartWeeksFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChartWeeksFragmentSubcomponent extends AndroidInjector<ChartWeeksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChartWeeksFragment> {}
  }
}
