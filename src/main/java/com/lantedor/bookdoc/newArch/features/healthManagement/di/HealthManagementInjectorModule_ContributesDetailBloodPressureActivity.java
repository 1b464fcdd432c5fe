/*
 * Wires DetailsBloodPressureActivity into dagger-android: the module installs a subcomponent for
 * it and registers that subcomponent's factory in the multibound map of AndroidInjector factories
 * under the activity's class.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsBloodPressureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = HealthManagementInjectorModule_ContributesDetailBloodPressureActivity.DetailsBloodPressureActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesDetailBloodPressureActivity {
  private HealthManagementInjectorModule_ContributesDetailBloodPressureActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DetailsBloodPressureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailsBloodPressureActivitySubcomponent.Factory builder);

  /**
   * Factory.create(activity) builds a new subcomponent on each call, and that subcomponent injects
   * the members of the given DetailsBloodPressureActivity instance.
   */
  @Subcomponent
  public interface DetailsBloodPressureActivitySubcomponent extends AndroidInjector<DetailsBloodPressureActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsBloodPressureActivity> {}
  }
}
