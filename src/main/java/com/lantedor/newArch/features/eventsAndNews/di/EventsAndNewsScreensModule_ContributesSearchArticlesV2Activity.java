/*
 * Wires SearchArticlesV2Activity into dagger.android. The module owns a subcomponent for the
 * activity and puts that subcomponent's factory into the class-keyed map of injector factories.
 */
package com.lantedor.newArch.features.eventsAndNews.di;

import com.lantedor.newArch.features.eventsAndNews.articleList.view.SearchArticlesV2Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module takes effect only once a component or parent module includes it. Until then, neither
 * the map entry nor the subcomponent is part of any graph.
 */
@Module(subcomponents = EventsAndNewsScreensModule_ContributesSearchArticlesV2Activity.SearchArticlesV2ActivitySubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesSearchArticlesV2Activity {
  private EventsAndNewsScreensModule_ContributesSearchArticlesV2Activity() {
  }

  @Binds
  @ClassKey(SearchArticlesV2Activity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchArticlesV2ActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SearchArticlesV2ActivitySubcomponent extends AndroidInjector<SearchArticlesV2Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchArticlesV2Activity> {
    }
  }
}
