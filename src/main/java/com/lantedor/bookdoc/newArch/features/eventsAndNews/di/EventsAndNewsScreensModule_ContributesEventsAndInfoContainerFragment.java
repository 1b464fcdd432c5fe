/*
 * Registers EventsAndInfoContainerFragment with dagger.android so it can be member-injected. The
 * module names a subcomponent for the fragment and binds the subcomponent's factory into the
 * class-keyed multibound map. A dispatching injector, given a fragment of this class, takes that
 * factory from the map, creates the subcomponent with the fragment and injects it.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di;

import com.lantedor.bookdoc.newArch.features.eventsAndNews.container.EventsAndInfoContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = EventsAndNewsScreensModule_ContributesEventsAndInfoContainerFragment.EventsAndInfoContainerFragmentSubcomponent.class
)
public abstract class EventsAndNewsScreensModule_ContributesEventsAndInfoContainerFragment {
  private EventsAndNewsScreensModule_ContributesEventsAndInfoContainerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EventsAndInfoContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventsAndInfoContainerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventsAndInfoContainerFragmentSubcomponent extends AndroidInjector<EventsAndInfoContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventsAndInfoContainerFragment> {}
  }
}
