/*
 * Contributes an injector for EventDetailsFragment to dagger.android. A subcomponent is declared
 * here, and its factory is placed in the class-keyed map of injector factories.
 */
package com.lantedor.newArch.features.eventsAndNews.di;

import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventsAndNewsScreensModule_ContributesEventDetailsFragment.EventDetailsFragmentSubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesEventDetailsFragment {
  private EventsAndNewsScreensModule_ContributesEventDetailsFragment() {
  }

  @Binds
  @ClassKey(EventDetailsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventDetailsFragmentSubcomponent extends AndroidInjector<EventDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventDetailsFragment> {
    }
  }
}
