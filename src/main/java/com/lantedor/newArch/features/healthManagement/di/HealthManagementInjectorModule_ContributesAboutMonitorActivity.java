/*
 * Registers AboutMonitorActivity with dagger.android. The module installs a subcomponent and binds
 * that subcomponent's factory into the map of injector factories, keyed by the activity class. A
 * dispatching injector can then look up and inject that activity.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.AboutMonitorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesAboutMonitorActivity.AboutMonitorActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAboutMonitorActivity {
  private HealthManagementInjectorModule_ContributesAboutMonitorActivity() {}

  /**
   * Lookup uses the instance's own runtime class, so the key must name AboutMonitorActivity itself
   * rather than a supertype.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutMonitorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutMonitorActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AboutMonitorActivitySubcomponent extends AndroidInjector<AboutMonitorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutMonitorActivity> {}
  }
}
