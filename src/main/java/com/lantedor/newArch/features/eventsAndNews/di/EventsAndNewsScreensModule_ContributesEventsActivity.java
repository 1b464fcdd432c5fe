/*
 * Binds a subcomponent factory for EventsActivity into dagger.android's class-keyed injector map,
 * so injecting that activity goes through its own subcomponent.
 */
package com.lantedor.newArch.features.eventsAndNews.di;

import com.lantedor.newArch.features.eventsAndNews.eventList.EventsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventsAndNewsScreensModule_ContributesEventsActivity.EventsActivitySubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesEventsActivity {
  private EventsAndNewsScreensModule_ContributesEventsActivity() {
  }

  @Binds
  @ClassKey(EventsActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EventsActivitySubcomponent extends AndroidInjector<EventsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventsActivity> {
    }
  }
}
