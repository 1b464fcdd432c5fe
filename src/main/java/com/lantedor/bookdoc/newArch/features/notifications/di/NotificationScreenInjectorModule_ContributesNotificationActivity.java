/*
 * Registers member injection for NotificationActivity with dagger.android. The module installs
 * NotificationActivitySubcomponent and binds its Factory into the map of AndroidInjector factories
 * keyed by class. When the activity requests injection, the framework looks up that key, builds
 * the subcomponent from the Factory and injects the activity.
 */
package com.lantedor.bookdoc.newArch.features.notifications.di;

import com.lantedor.bookdoc.newArch.features.notifications.NotificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationScreenInjectorModule_ContributesNotificationActivity.NotificationActivitySubcomponent.class)
public abstract class NotificationScreenInjectorModule_ContributesNotificationActivity {
  private NotificationScreenInjectorModule_ContributesNotificationActivity() {
  }

  /**
   * The lookup is by exact class, so the ClassKey has to match the activity's runtime class; two
   * bindings with the same key would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationActivitySubcomponent extends AndroidInjector<NotificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationActivity> {
    }
  }
}
