/*
 * Lets dagger.android inject BloodPressureDetailsFragment. A subcomponent dedicated to the
 * fragment is declared, and its factory is added to the injector-factory map under the fragment
 * class so that a dispatching injector can resolve it at runtime.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.datadetails.view.BloodPressureDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesBloodPressureDetailsFragment.BloodPressureDetailsFragmentSubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesBloodPressureDetailsFragment {
  private HealthManagementInjectorModule_ContributesBloodPressureDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BloodPressureDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BloodPressureDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BloodPressureDetailsFragmentSubcomponent extends AndroidInjector<BloodPressureDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BloodPressureDetailsFragment> {}
  }
}
