/*
 * Gives EventsFragment a dagger.android injector by declaring a subcomponent for it and mapping
 * the subcomponent's factory under the EventsFragment class.
 */
package com.lantedor.newArch.features.eventsAndNews.di;

import com.lantedor.newArch.features.eventsAndNews.eventList.EventsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventsAndNewsScreensModule_ContributesEventsFragment.EventsFragmentSubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesEventsFragment {
  private EventsAndNewsScreensModule_ContributesEventsFragment() {
  }

  /**
   * The ClassKey is the fragment's own class. Map keys must be unique, so a second binding for
   * EventsFragment in the same component would make the graph fail to build.
   */
  @Binds
  @ClassKey(EventsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventsFragmentSubcomponent extends AndroidInjector<EventsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventsFragment> {
    }
  }
}
