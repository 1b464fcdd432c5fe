/*
 * Lets Dagger's Android injection reach EventsListFragment. The module declares a subcomponent for
 * the fragment and binds that subcomponent's factory into the multibound map of injector
 * factories, keyed by EventsListFragment.class.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di;

import com.lantedor.bookdoc.newArch.features.eventsAndNews.EventsListFragment;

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

    /**
     * The class key must be unique across the whole map, and Dagger rejects a second binding for
     * EventsListFragment.class.
     */
    @Binds
    @ClassKey(EventsListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventsListFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EventsListFragmentSubcomponent extends AndroidInjector<EventsListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EventsListFragment> {
        }
    }
}
