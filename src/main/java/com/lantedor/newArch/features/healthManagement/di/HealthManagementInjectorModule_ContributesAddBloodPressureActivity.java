/*
 * Wires AddBloodPressureActivity into dagger.android injection. The module declares a subcomponent
 * for the activity and contributes that subcomponent's factory to the class-keyed map that a
 * dispatching injector consults when the activity asks to be injected.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.AddBloodPressureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesAddBloodPressureActivity.AddBloodPressureActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAddBloodPressureActivity {
  private HealthManagementInjectorModule_ContributesAddBloodPressureActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddBloodPressureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddBloodPressureActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddBloodPressureActivitySubcomponent extends AndroidInjector<AddBloodPressureActivity> {
    /**
     * Dagger supplies the implementation. Its inherited create method receives the activity
     * instance and returns the injector that fills the activity's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBloodPressureActivity> {}
  }
}
