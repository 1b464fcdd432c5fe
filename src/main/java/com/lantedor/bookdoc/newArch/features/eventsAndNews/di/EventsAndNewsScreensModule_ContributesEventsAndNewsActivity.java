/*
 * Wires EventsAndNewsActivity into dagger.android. A subcomponent that injects the activity is
 * declared in the module annotation, and its factory is contributed to the map under
 * EventsAndNewsActivity.class. A dispatching injector uses that entry to create the subcomponent
 * for each activity instance it injects.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di;

import com.lantedor.bookdoc.newArch.features.eventsAndNews.EventsAndNewsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = EventsAndNewsScreensModule_ContributesEventsAndNewsActivity.EventsAndNewsActivitySubcomponent.class
)
public abstract class EventsAndNewsScreensModule_ContributesEventsAndNewsActivity {
  private EventsAndNewsScreensModule_ContributesEventsAndNewsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EventsAndNewsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventsAndNewsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EventsAndNewsActivitySubcomponent extends AndroidInjector<EventsAndNewsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventsAndNewsActivity> {}
  }
}
