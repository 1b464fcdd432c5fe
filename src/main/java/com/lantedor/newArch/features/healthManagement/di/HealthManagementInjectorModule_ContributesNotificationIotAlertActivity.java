/*
 * Lets dagger.android inject NotificationIotAlertActivity: a subcomponent for the activity is
 * listed in the module annotation, and its factory is bound into the class-keyed injector-factory
 * map.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.NotificationIotAlertActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesNotificationIotAlertActivity.NotificationIotAlertActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesNotificationIotAlertActivity {
  private HealthManagementInjectorModule_ContributesNotificationIotAlertActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationIotAlertActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationIotAlertActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector of the activity gives the subcomponent an inject method for that one
   * type, and its bindings come from the parent component that installs this module.
   */
  @Subcomponent
  public interface NotificationIotAlertActivitySubcomponent
      extends AndroidInjector<NotificationIotAlertActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationIotAlertActivity> {}
  }
}
