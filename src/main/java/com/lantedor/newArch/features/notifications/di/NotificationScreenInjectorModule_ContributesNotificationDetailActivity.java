/*
 * Registers NotificationDetailActivity for member injection. The module declares a subcomponent
 * for the activity and adds the subcomponent's factory to the map of injector factories keyed by
 * class.
 */
package com.lantedor.newArch.features.notifications.di;

import com.lantedor.newArch.features.notifications.NotificationDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
      NotificationScreenInjectorModule_ContributesNotificationDetailActivity.NotificationDetailActivitySubcomponent.class
)
public abstract class NotificationScreenInjectorModule_ContributesNotificationDetailActivity {
  private NotificationScreenInjectorModule_ContributesNotificationDetailActivity() {}

  /**
   * The ClassKey must name the same type that the subcomponent injects. A second binding with this
   * key in the same map would fail as a duplicate map key when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationDetailActivitySubcomponent extends AndroidInjector<NotificationDetailActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotificationDetailActivity> {}
  }
}
