/*
 * Registers AddSleepTimeActivity with dagger.android. It installs a subcomponent for the activity
 * and contributes the subcomponent's factory to the map of injector factories, keyed by the
 * activity class, so injection can resolve it.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.AddSleepTimeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesAddSleepTimeActivity.AddSleepTimeActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAddSleepTimeActivity {
  private HealthManagementInjectorModule_ContributesAddSleepTimeActivity() {}

  /**
   * The factory parameter type must be the nested Factory declared below, or Dagger cannot match
   * this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(AddSleepTimeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddSleepTimeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddSleepTimeActivitySubcomponent extends AndroidInjector<AddSleepTimeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddSleepTimeActivity> {}
  }
}
