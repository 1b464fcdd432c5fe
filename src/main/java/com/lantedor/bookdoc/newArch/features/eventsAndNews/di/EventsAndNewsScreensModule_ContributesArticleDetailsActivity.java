/*
 * Lets dagger.android inject ArticleDetailsActivity. A subcomponent is declared for the activity,
 * and its factory is bound into a multibound map keyed by the activity's class. A dispatching
 * injector finds it there and builds a subcomponent to inject the activity. The private
 * constructor prevents instances of this module.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di;

import com.lantedor.bookdoc.newArch.features.eventsAndNews.bdArticleDetails.ArticleDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = EventsAndNewsScreensModule_ContributesArticleDetailsActivity.ArticleDetailsActivitySubcomponent.class
)
public abstract class EventsAndNewsScreensModule_ContributesArticleDetailsActivity {
  private EventsAndNewsScreensModule_ContributesArticleDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ArticleDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ArticleDetailsActivitySubcomponent extends AndroidInjector<ArticleDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleDetailsActivity> {}
  }
}
