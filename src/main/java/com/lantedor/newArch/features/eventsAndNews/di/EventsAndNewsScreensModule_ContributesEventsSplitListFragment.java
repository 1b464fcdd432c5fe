/*
 * Contributes EventsSplitListFragment to dagger.android injection. A subcomponent is declared for
 * the fragment, and its factory is stored in the class-keyed injector map.
 */
package com.lantedor.newArch.features.eventsAndNews.di;

import com.lantedor.newArch.features.eventsAndNews.eventList.EventsSplitListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventsAndNewsScreensModule_ContributesEventsSplitListFragment.EventsSplitListFragmentSubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesEventsSplitListFragment {
  private EventsAndNewsScreensModule_ContributesEventsSplitListFragment() {
  }

  /**
   * Lookup uses the exact runtime class of the object being injected. A subclass of
   * EventsSplitListFragment would not match this key and would need its own entry.
   */
  @Binds
  @ClassKey(EventsSplitListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventsSplitListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventsSplitListFragmentSubcomponent extends AndroidInjector<EventsSplitListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventsSplitListFragment> {
    }
  }
}
