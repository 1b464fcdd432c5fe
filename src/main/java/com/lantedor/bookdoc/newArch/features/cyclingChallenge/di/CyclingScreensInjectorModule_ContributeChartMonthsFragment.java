/*
 * Lets Dagger's Android injector find a factory for ChartMonthsFragment, keyed by the fragment
 * class, so the fragment's fields can be injected.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.di;

import com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart.months.ChartMonthsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CyclingScreensInjectorModule_ContributeChartMonthsFragment.ChartMonthsFragmentSubcomponent.class
)
public abstract class CyclingScreensInjectorModule_ContributeChartMonthsFragment {
  /**
   * The constructor is private because the class only holds annotations and an abstract binding
   * method.
   */
  private CyclingScreensInjectorModule_ContributeChartMonthsFragment() {}

  /**
   * Maps the ChartMonthsFragment class to this factory. The injector selects the entry by the
   * fragment's class, so the key must name exactly that class.
   */
  @Binds
  @IntoMap
  @ClassKey(ChartMonthsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChartMonthsFragmentSubcomponent.Factory builder);

  /**
   * Injects one ChartMonthsFragment; the Factory below receives the instance and creates the
   * subcomponent for it.
   */
  @Subcomponent
  public interface ChartMonthsFragmentSubcomponent extends AndroidInjector<ChartMonthsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChartMonthsFragment> {}
  }
}
