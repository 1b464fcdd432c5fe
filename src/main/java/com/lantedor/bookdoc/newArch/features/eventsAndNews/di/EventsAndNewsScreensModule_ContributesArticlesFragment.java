/*
 * Hooks ArticlesFragment into dagger.android injection. The subcomponent interface below acts as
 * the fragment's injector. bindAndroidInjectorFactory places its factory into the map under the
 * ArticlesFragment class key, so a dispatching injector given the fragment can look up and create
 * that subcomponent.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di;

import com.lantedor.bookdoc.newArch.features.eventsAndNews.ArticlesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = EventsAndNewsScreensModule_ContributesArticlesFragment.ArticlesFragmentSubcomponent.class
)
public abstract class EventsAndNewsScreensModule_ContributesArticlesFragment {
  private EventsAndNewsScreensModule_ContributesArticlesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ArticlesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticlesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ArticlesFragmentSubcomponent extends AndroidInjector<ArticlesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticlesFragment> {}
  }
}
