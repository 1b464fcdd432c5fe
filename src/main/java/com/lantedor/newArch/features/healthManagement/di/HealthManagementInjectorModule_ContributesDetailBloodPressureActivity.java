/*
 * Contributes the injector for DetailsBloodPressureActivity: a subcomponent that can inject that
 * activity's members, and a map entry that binds the activity class to that subcomponent's
 * factory.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.DetailsBloodPressureActivity;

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
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsBloodPressureActivitySubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent through the factory, seeded with the activity
   * instance.
   */
  @Subcomponent
  public interface DetailsBloodPressureActivitySubcomponent
      extends AndroidInjector<DetailsBloodPressureActivity> {
    /**
     * Subcomponent.Factory lets Dagger implement create(activity), inherited from
     * AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsBloodPressureActivity> {}
  }
}
