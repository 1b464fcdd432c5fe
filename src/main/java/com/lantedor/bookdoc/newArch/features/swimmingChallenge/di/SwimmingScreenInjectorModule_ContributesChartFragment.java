/*
 * Declares a Dagger module that registers a subcomponent able to inject members into
 * ChartFragment. The @Binds method puts that subcomponent's factory into the multibound map keyed
 * by ChartFragment.class, where dagger.android looks up the injector for a fragment instance.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.di;

import com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.ChartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SwimmingScreenInjectorModule_ContributesChartFragment.ChartFragmentSubcomponent.class)
public abstract class SwimmingScreenInjectorModule_ContributesChartFragment {
  /**
   * The private constructor keeps the module from being created or subclassed from outside, so
   * Dagger only reads its annotations.
   */
  private SwimmingScreenInjectorModule_ContributesChartFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChartFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChartFragmentSubcomponent extends AndroidInjector<ChartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChartFragment> {}
  }
}
