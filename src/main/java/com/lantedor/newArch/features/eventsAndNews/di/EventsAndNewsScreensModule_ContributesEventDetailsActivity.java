/*
 * Makes EventDetailsActivity injectable through dagger.android by adding its subcomponent factory
 * to the injector map under the EventDetailsActivity class key.
 */
package com.lantedor.newArch.features.eventsAndNews.di;

import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventsAndNewsScreensModule_ContributesEventDetailsActivity.EventDetailsActivitySubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesEventDetailsActivity {
  private EventsAndNewsScreensModule_ContributesEventDetailsActivity() {
  }

  @Binds
  @ClassKey(EventDetailsActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EventDetailsActivitySubcomponent extends AndroidInjector<EventDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventDetailsActivity> {
    }
  }
}
