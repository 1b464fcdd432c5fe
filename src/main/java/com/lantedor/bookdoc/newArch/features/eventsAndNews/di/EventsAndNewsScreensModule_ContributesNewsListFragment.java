/*
 * Binds a subcomponent factory for NewsListFragment into Dagger's map of Android injector
 * factories. The fragment then receives its fields when a dispatching injector looks it up by
 * class.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di;

import com.lantedor.bookdoc.newArch.features.eventsAndNews.newsList.NewsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventsAndNewsScreensModule_ContributesNewsListFragment.NewsListFragmentSubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesNewsListFragment {
    private EventsAndNewsScreensModule_ContributesNewsListFragment() {
    }

    /**
     * The map key is the fragment's exact class, so a subclass of NewsListFragment would not match
     * this entry.
     */
    @Binds
    @ClassKey(NewsListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsListFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface NewsListFragmentSubcomponent extends AndroidInjector<NewsListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsListFragment> {
        }
    }
}
