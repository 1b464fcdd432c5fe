/*
 * Registers the fragment BloodGlucoseDetailsFragment with dagger.android. The module installs a
 * subcomponent for the fragment and binds that subcomponent's factory into the class-keyed
 * injector-factory map. A dispatching injector serving fragments can then locate and inject it.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.datadetails.view.BloodGlucoseDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesBloodGlucoseDetailsFragment.BloodGlucoseDetailsFragmentSubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesBloodGlucoseDetailsFragment {
  private HealthManagementInjectorModule_ContributesBloodGlucoseDetailsFragment() {}

  /**
   * The key is the fragment's exact class. A subclass of BloodGlucoseDetailsFragment would need
   * its own entry to be found.
   */
  @Binds
  @IntoMap
  @ClassKey(BloodGlucoseDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BloodGlucoseDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BloodGlucoseDetailsFragmentSubcomponent extends AndroidInjector<BloodGlucoseDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BloodGlucoseDetailsFragment> {}
  }
}
