/*
 * Registers EventsListFragment for dagger.android member injection by binding its subcomponent
 * factory into the injector map, keyed by EventsListFragment.
 */
package com.lantedor.newArch.features.eventsAndNews.di;

import com.lantedor.newArch.features.eventsAndNews.eventList.EventsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventsAndNewsScreensModule_ContributesEventsListFragment.EventsListFragmentSubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesEventsListFragment {
  private EventsAndNewsScreensModule_ContributesEventsListFragment() {
  }

  @Binds
  @ClassKey(EventsListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventsListFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own. It sees only bindings from its parent component,
   * plus the fragment instance passed to its factory.
   */
  @Subcomponent
  public interface EventsListFragmentSubcomponent extends AndroidInjector<EventsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventsListFragment> {
    }
  }
}
