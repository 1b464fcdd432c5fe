/*
 * Declares a Dagger subcomponent that injects AboutMonitorActivity and puts its factory into the
 * class-keyed map of AndroidInjector factories, which dagger-android searches by the activity's
 * runtime class.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.AboutMonitorActivity;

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
   * Maps AboutMonitorActivity.class to the subcomponent Factory below; the key must name this
   * exact class, because a subclass would not match the lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutMonitorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutMonitorActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AboutMonitorActivitySubcomponent extends AndroidInjector<AboutMonitorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutMonitorActivity> {}
  }
}
