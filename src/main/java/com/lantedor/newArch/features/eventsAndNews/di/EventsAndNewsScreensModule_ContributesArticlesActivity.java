/*
 * Wires ArticlesActivity into dagger.android member injection through a per-activity subcomponent
 * and a map entry keyed by ArticlesActivity.
 */
package com.lantedor.newArch.features.eventsAndNews.di;

import com.lantedor.newArch.features.eventsAndNews.articleList.ArticlesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventsAndNewsScreensModule_ContributesArticlesActivity.ArticlesActivitySubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesArticlesActivity {
  private EventsAndNewsScreensModule_ContributesArticlesActivity() {
  }

  @Binds
  @ClassKey(ArticlesActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticlesActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<ArticlesActivity> gives the subcomponent an inject method for that
   * activity. Its Factory builds a subcomponent for each activity instance passed to create().
   */
  @Subcomponent
  public interface ArticlesActivitySubcomponent extends AndroidInjector<ArticlesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticlesActivity> {
    }
  }
}
