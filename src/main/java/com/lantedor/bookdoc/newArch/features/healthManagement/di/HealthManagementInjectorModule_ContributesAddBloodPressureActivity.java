/*
 * Wires AddBloodPressureActivity into dagger-android by declaring a subcomponent for it and
 * contributing that subcomponent's factory, keyed by AddBloodPressureActivity.class, to the map
 * from which AndroidInjector factories are looked up.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.AddBloodPressureActivity;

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
  /**
   * Private constructor on an abstract class: the module exists only to hold Dagger declarations
   * and cannot be instantiated.
   */
  private HealthManagementInjectorModule_ContributesAddBloodPressureActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddBloodPressureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddBloodPressureActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddBloodPressureActivitySubcomponent extends AndroidInjector<AddBloodPressureActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBloodPressureActivity> {}
  }
}
