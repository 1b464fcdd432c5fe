/*
 * Wires the dialog fragment BloodPressureChartDialogFragment into dagger.android injection. It
 * declares a subcomponent for the fragment and contributes that subcomponent's factory to the map
 * of injector factories, keyed by the fragment class, where a dispatching injector looks it up
 * when the fragment is injected.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.datadetails.view.BloodPressureChartDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesBloodPressureChartDialogFragment.BloodPressureChartDialogFragmentSubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesBloodPressureChartDialogFragment {
  private HealthManagementInjectorModule_ContributesBloodPressureChartDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BloodPressureChartDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BloodPressureChartDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BloodPressureChartDialogFragmentSubcomponent extends AndroidInjector<BloodPressureChartDialogFragment> {
    /**
     * Dagger implements this factory. Its inherited create method receives the fragment instance
     * and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BloodPressureChartDialogFragment> {}
  }
}
