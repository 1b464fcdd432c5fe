/*
 * Makes SearchArticleFilterDialog injectable through dagger.android. The module declares a
 * dedicated subcomponent and binds its factory into the injector map under the dialog's class.
 */
package com.lantedor.newArch.features.eventsAndNews.di;

import com.lantedor.newArch.features.eventsAndNews.articleList.view.SearchArticleFilterDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventsAndNewsScreensModule_ContributesSearchArticleFilterDialog.SearchArticleFilterDialogSubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesSearchArticleFilterDialog {
  private EventsAndNewsScreensModule_ContributesSearchArticleFilterDialog() {
  }

  @Binds
  @ClassKey(SearchArticleFilterDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchArticleFilterDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchArticleFilterDialogSubcomponent extends AndroidInjector<SearchArticleFilterDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchArticleFilterDialog> {
    }
  }
}
