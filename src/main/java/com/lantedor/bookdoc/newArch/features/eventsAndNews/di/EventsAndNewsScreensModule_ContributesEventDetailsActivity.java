/*
 * Registers EventDetailsActivity for dagger.android injection. A subcomponent of the activity is
 * listed in the module's subcomponents, and its factory is bound into the map keyed by
 * EventDetailsActivity.class, which a dispatching injector reads.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di;

import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = EventsAndNewsScreensModule_ContributesEventDetailsActivity.EventDetailsActivitySubcomponent.class
)
public abstract class EventsAndNewsScreensModule_ContributesEventDetailsActivity {
  private EventsAndNewsScreensModule_ContributesEventDetailsActivity() {}

  /**
   * Because the binding goes under a class key, each class can appear once in the map. A second
   * binding with the same key is a duplicate-key error in Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(EventDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EventDetailsActivitySubcomponent extends AndroidInjector<EventDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventDetailsActivity> {}
  }
}
