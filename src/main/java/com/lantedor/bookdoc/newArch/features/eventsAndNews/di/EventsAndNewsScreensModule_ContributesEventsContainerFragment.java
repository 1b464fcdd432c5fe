/*
 * Makes EventsContainerFragment injectable via dagger.android. The module declares a subcomponent
 * for the fragment, and the abstract binding method adds that subcomponent's factory to the
 * injector factory map keyed by EventsContainerFragment.class. A dispatching injector reads this
 * entry to build the subcomponent and inject the fragment's members.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di;

import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventsContainer.EventsContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = EventsAndNewsScreensModule_ContributesEventsContainerFragment.EventsContainerFragmentSubcomponent.class
)
public abstract class EventsAndNewsScreensModule_ContributesEventsContainerFragment {
  private EventsAndNewsScreensModule_ContributesEventsContainerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EventsContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventsContainerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventsContainerFragmentSubcomponent extends AndroidInjector<EventsContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventsContainerFragment> {}
  }
}
