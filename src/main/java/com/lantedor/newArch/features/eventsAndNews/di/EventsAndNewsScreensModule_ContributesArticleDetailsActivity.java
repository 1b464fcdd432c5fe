/*
 * Registers member injection for ArticleDetailsActivity with dagger.android. The module declares a
 * subcomponent and binds its factory into the map of injector factories, keyed by the activity
 * class. The dispatching injector finds that factory when the activity asks to be injected.
 */
package com.lantedor.newArch.features.eventsAndNews.di;

import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventsAndNewsScreensModule_ContributesArticleDetailsActivity.ArticleDetailsActivitySubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesArticleDetailsActivity {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private EventsAndNewsScreensModule_ContributesArticleDetailsActivity() {
  }

  @Binds
  @ClassKey(ArticleDetailsActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ArticleDetailsActivitySubcomponent extends AndroidInjector<ArticleDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleDetailsActivity> {
    }
  }
}
