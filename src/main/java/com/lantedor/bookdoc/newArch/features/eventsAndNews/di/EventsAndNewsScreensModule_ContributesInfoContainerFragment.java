/*
 * Wires InfoContainerFragment into Dagger's Android injection. When the fragment asks to be
 * injected, a dispatching injector looks up InfoContainerFragment.class in the multibound map,
 * gets this factory, creates the subcomponent and injects the fragment's members.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di;

import com.lantedor.bookdoc.newArch.features.eventsAndNews.newsContainer.InfoContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventsAndNewsScreensModule_ContributesInfoContainerFragment.InfoContainerFragmentSubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesInfoContainerFragment {
    private EventsAndNewsScreensModule_ContributesInfoContainerFragment() {
    }

    @Binds
    @ClassKey(InfoContainerFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InfoContainerFragmentSubcomponent.Factory builder);

    /**
     * Declared with no modules of its own, so it takes its dependencies from the parent component
     * that installs the enclosing module.
     */
    @Subcomponent
    public interface InfoContainerFragmentSubcomponent extends AndroidInjector<InfoContainerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InfoContainerFragment> {
        }
    }
}
