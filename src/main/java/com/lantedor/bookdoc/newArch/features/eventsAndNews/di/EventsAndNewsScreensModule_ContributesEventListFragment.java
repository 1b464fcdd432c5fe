/*
 * Adds EventListFragment to dagger.android's injector map. The nested subcomponent extends
 * AndroidInjector for the fragment, and its factory is bound into the map keyed by
 * EventListFragment.class. Injecting a fragment of that class then goes through this subcomponent,
 * which is built from the factory with the fragment instance.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di;

import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventList.EventListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = EventsAndNewsScreensModule_ContributesEventListFragment.EventListFragmentSubcomponent.class
)
public abstract class EventsAndNewsScreensModule_ContributesEventListFragment {
  private EventsAndNewsScreensModule_ContributesEventListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EventListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventListFragmentSubcomponent extends AndroidInjector<EventListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventListFragment> {}
  }
}
