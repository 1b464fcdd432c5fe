/*
 * Lets dagger.android inject ArticlesV2Activity by declaring a subcomponent for it and binding
 * that subcomponent's factory into the class-keyed injector map.
 */
package com.lantedor.newArch.features.eventsAndNews.di;

import com.lantedor.newArch.features.eventsAndNews.articleList.view.ArticlesV2Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventsAndNewsScreensModule_ContributesArticleV2Activity.ArticlesV2ActivitySubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesArticleV2Activity {
  private EventsAndNewsScreensModule_ContributesArticleV2Activity() {
  }

  /**
   * The ClassKey must name exactly ArticlesV2Activity, because lookup uses the runtime class of
   * the object being injected. Under a different key, lookup would find no factory for this
   * activity.
   */
  @Binds
  @ClassKey(ArticlesV2Activity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticlesV2ActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ArticlesV2ActivitySubcomponent extends AndroidInjector<ArticlesV2Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticlesV2Activity> {
    }
  }
}
