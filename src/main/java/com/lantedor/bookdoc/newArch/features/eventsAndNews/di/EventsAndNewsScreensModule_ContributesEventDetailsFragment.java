/*
 * Connects EventDetailsFragment to dagger.android. The module owns a subcomponent whose only job
 * is injecting that fragment. Through @Binds and @IntoMap it contributes the subcomponent's
 * factory under the fragment's class key, where a dispatching injector finds it and creates the
 * subcomponent for the fragment instance.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di;

import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventDetails.EventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = EventsAndNewsScreensModule_ContributesEventDetailsFragment.EventDetailsFragmentSubcomponent.class
)
public abstract class EventsAndNewsScreensModule_ContributesEventDetailsFragment {
  private EventsAndNewsScreensModule_ContributesEventDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EventDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventDetailsFragmentSubcomponent extends AndroidInjector<EventDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventDetailsFragment> {}
  }
}
