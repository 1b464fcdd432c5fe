/*
 * Registers member injection for NotificationDetailActivity. The module installs
 * NotificationDetailActivitySubcomponent and puts its Factory into the class-keyed map of
 * AndroidInjector factories, so an injection request from that activity finds the Factory by
 * class, creates a subcomponent and fills the activity's injected members.
 */
package com.lantedor.bookdoc.newArch.features.notifications.di;

import com.lantedor.bookdoc.newArch.features.notifications.NotificationDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationScreenInjectorModule_ContributesNotificationDetailActivity.NotificationDetailActivitySubcomponent.class)
public abstract class NotificationScreenInjectorModule_ContributesNotificationDetailActivity {
  private NotificationScreenInjectorModule_ContributesNotificationDetailActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(NotificationDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationDetailActivitySubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules of its own, so it injects from bindings visible in the parent
   * component that includes this module.
   */
  @Subcomponent
  public interface NotificationDetailActivitySubcomponent extends AndroidInjector<NotificationDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationDetailActivity> {
    }
  }
}
