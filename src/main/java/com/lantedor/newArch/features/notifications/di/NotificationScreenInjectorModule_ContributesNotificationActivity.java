/*
 * Lets Dagger Android inject NotificationActivity. The module declares a subcomponent that injects
 * the activity and binds that subcomponent's factory into the class-keyed map of AndroidInjector
 * factories. A dispatching injector can then find the factory by the activity's class when the
 * activity asks to be injected.
 */
package com.lantedor.newArch.features.notifications.di;

import com.lantedor.newArch.features.notifications.NotificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
      NotificationScreenInjectorModule_ContributesNotificationActivity.NotificationActivitySubcomponent.class
)
public abstract class NotificationScreenInjectorModule_ContributesNotificationActivity {
  private NotificationScreenInjectorModule_ContributesNotificationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationActivitySubcomponent extends AndroidInjector<NotificationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotificationActivity> {}
  }
}
