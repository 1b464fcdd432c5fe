/*
 * Wires ChartWeeksFragment into Dagger's Android injection by binding a per-fragment subcomponent
 * factory into the class-keyed injector map.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.di;

import com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart.weeks.ChartWeeksFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CyclingScreensInjectorModule_ContributeChartWeeksFragment.ChartWeeksFragmentSubcomponent.class
)
public abstract class CyclingScreensInjectorModule_ContributeChartWeeksFragment {
  /**
   * Never instantiated; Dagger reads the annotations and abstract method from the class.
   */
  private CyclingScreensInjectorModule_ContributeChartWeeksFragment() {}

  /**
   * The ClassKey has to be ChartWeeksFragment for the injector to match it. A second entry with
   * the same key fails as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ChartWeeksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChartWeeksFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is created for each ChartWeeksFragment instance through the nested Factory,
   * which receives that instance.
   */
  @Subcomponent
  public interface ChartWeeksFragmentSubcomponent extends AndroidInjector<ChartWeeksFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChartWeeksFragment> {}
  }
}
