/*
 * Registers ChartFragment with Dagger Android injection: the @Binds method adds the fragment's
 * subcomponent factory to a map keyed by ChartFragment.class, and the subcomponents attribute
 * declares that subcomponent. Injecting a ChartFragment looks up this key and uses the factory to
 * build a subcomponent that injects it.
 */
package com.lantedor.newArch.features.swimmingChallenge.di;

import com.lantedor.newArch.features.swimmingChallenge.chart.ChartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SwimmingScreenInjectorModule_ContributesChartFragment.ChartFragmentSubcomponent.class
)
public abstract class SwimmingScreenInjectorModule_ContributesChartFragment {
  private SwimmingScreenInjectorModule_ContributesChartFragment() {}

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
