/*
 * Wires ChartWeeksFragment into dagger.android by declaring an injecting subcomponent and binding
 * its factory into the multibound map under ChartWeeksFragment.class.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.di;

import com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.weeks.ChartWeeksFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SwimmingScreenInjectorModule_ContributesChartWeeksFragment.ChartWeeksFragmentSubcomponent.class)
public abstract class SwimmingScreenInjectorModule_ContributesChartWeeksFragment {
  private SwimmingScreenInjectorModule_ContributesChartWeeksFragment() {}

  /**
   * The key has to be the fragment's exact class for the lookup to hit, and Dagger rejects a
   * second entry with the same key in the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(ChartWeeksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChartWeeksFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChartWeeksFragmentSubcomponent extends AndroidInjector<ChartWeeksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChartWeeksFragment> {}
  }
}
