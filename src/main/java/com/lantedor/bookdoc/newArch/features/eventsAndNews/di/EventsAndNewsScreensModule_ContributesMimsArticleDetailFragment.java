/*
 * Makes MimsArticleDetailFragment injectable through Dagger's Android support. It declares a
 * subcomponent for the fragment and publishes that subcomponent's factory in the map of injector
 * factories keyed by fragment class.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di;

import com.lantedor.bookdoc.newArch.features.eventsAndNews.mimsDetails.MimsArticleDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventsAndNewsScreensModule_ContributesMimsArticleDetailFragment.MimsArticleDetailFragmentSubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesMimsArticleDetailFragment {
    private EventsAndNewsScreensModule_ContributesMimsArticleDetailFragment() {
    }

    @Binds
    @ClassKey(MimsArticleDetailFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MimsArticleDetailFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface MimsArticleDetailFragmentSubcomponent extends AndroidInjector<MimsArticleDetailFragment> {
        /**
         * Inherited from AndroidInjector.Factory, this takes the fragment instance as its single
         * input and returns the subcomponent that injects that fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MimsArticleDetailFragment> {
        }
    }
}
