/*
 * Registers a subcomponent that injects ChartMonthsFragment and binds its factory into the
 * class-keyed injector map under ChartMonthsFragment.class. dagger.android uses that entry to find
 * the injector for a fragment of this class.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.di;

import com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.months.ChartMonthsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SwimmingScreenInjectorModule_ContributesChartMonthsFragment.ChartMonthsFragmentSubcomponent.class)
public abstract class SwimmingScreenInjectorModule_ContributesChartMonthsFragment {
  private SwimmingScreenInjectorModule_ContributesChartMonthsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChartMonthsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChartMonthsFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<ChartMonthsFragment> gives the subcomponent an inject method for
   * that fragment, and the nested Factory is the object placed in the map.
   */
  @Subcomponent
  public interface ChartMonthsFragmentSubcomponent extends AndroidInjector<ChartMonthsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChartMonthsFragment> {}
  }
}
