/*
 * Makes BookdocArticleDetailsFragment injectable through dagger.android. It declares a
 * subcomponent for the fragment and binds that subcomponent's factory into the class-keyed map of
 * injector factories. A dispatching injector looks up the fragment's class in this map to create
 * the subcomponent.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di;

import com.lantedor.bookdoc.newArch.features.eventsAndNews.bdArticleDetails.BookdocArticleDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = EventsAndNewsScreensModule_ContributesBookdocArticleDetailsFragment.BookdocArticleDetailsFragmentSubcomponent.class
)
public abstract class EventsAndNewsScreensModule_ContributesBookdocArticleDetailsFragment {
  private EventsAndNewsScreensModule_ContributesBookdocArticleDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BookdocArticleDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookdocArticleDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BookdocArticleDetailsFragmentSubcomponent extends AndroidInjector<BookdocArticleDetailsFragment> {
    /**
     * The empty factory interface is enough, since its create method comes from
     * AndroidInjector.Factory and takes the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookdocArticleDetailsFragment> {}
  }
}
