/*
 * Registers HealthManagementLandingActivity with Dagger Android injection. A subcomponent for the
 * activity does the injection. Its factory is bound into the map of injector factories under the
 * activity class, which is the entry consulted when that activity requests injection.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.landing.view.HealthManagementLandingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesHealthManagementLandingActivity.HealthManagementLandingActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesHealthManagementLandingActivity {
  private HealthManagementInjectorModule_ContributesHealthManagementLandingActivity() {}

  /**
   * Another module binding the same class key would clash with this entry and stop the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(HealthManagementLandingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthManagementLandingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HealthManagementLandingActivitySubcomponent
      extends AndroidInjector<HealthManagementLandingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthManagementLandingActivity> {}
  }
}
