/*
 * Registers SearchAndBookActivity with dagger.android. The abstract binding adds the
 * SearchAndBookActivitySubcomponent factory to the injector-factory map under
 * SearchAndBookActivity.class. Injection of that activity then runs through the nested
 * subcomponent.
 */
package com.lantedor.newArch.features.finddoctor.di;

import com.lantedor.newArch.features.finddoctor.SearchAndBookActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    SearchAndBookScreensModule_ContributesSearchAndBookActivity.SearchAndBookActivitySubcomponent.class)
public abstract class SearchAndBookScreensModule_ContributesSearchAndBookActivity {
  private SearchAndBookScreensModule_ContributesSearchAndBookActivity() {
  }

  /**
   * The class key must match the activity's runtime class, or the injector lookup for it finds no
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchAndBookActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchAndBookActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SearchAndBookActivitySubcomponent extends AndroidInjector<SearchAndBookActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchAndBookActivity> {
    }
  }
}
