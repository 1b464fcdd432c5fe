/*
 * Registers EventsFragment with Dagger's Android injection. It declares a subcomponent for the
 * fragment and places that subcomponent's factory in a map keyed by the fragment's class, so a
 * dispatching injector can find it and inject the fragment's fields.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di;

import com.lantedor.bookdoc.newArch.features.eventsAndNews.EventsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventsAndNewsScreensModule_ContributesEventsFragment.EventsFragmentSubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesEventsFragment {
    /**
     * The private constructor keeps this binding holder from ever being instantiated.
     */
    private EventsAndNewsScreensModule_ContributesEventsFragment() {
    }

    @Binds
    @ClassKey(EventsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EventsFragmentSubcomponent extends AndroidInjector<EventsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EventsFragment> {
        }
    }
}
