/*
 * Registers ChartFragment with Dagger's Android injection by mapping its class to a subcomponent
 * factory that injects its members.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.di;

import com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart.ChartFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CyclingScreensInjectorModule_ContributeChartFragment.ChartFragmentSubcomponent.class
)
public abstract class CyclingScreensInjectorModule_ContributeChartFragment {
  /**
   * The private constructor blocks instantiation; the class carries only annotations and an
   * abstract binding.
   */
  private CyclingScreensInjectorModule_ContributeChartFragment() {}

  /**
   * Puts the subcomponent factory into the multibound map under ChartFragment's class key. Another
   * binding for the same key would be a duplicate-key error when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(ChartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChartFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent is created for each fragment instance that is injected; its nested Factory
   * builds it from that instance.
   */
  @Subcomponent
  public interface ChartFragmentSubcomponent extends AndroidInjector<ChartFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChartFragment> {}
  }
}
