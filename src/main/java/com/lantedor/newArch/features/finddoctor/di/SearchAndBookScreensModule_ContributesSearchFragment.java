/*
 * Registers SearchFragment with dagger.android. The @IntoMap binding puts the nested
 * SearchFragmentSubcomponent factory into the injector-factory map, keyed by SearchFragment.class.
 */
package com.lantedor.newArch.features.finddoctor.di;

import com.lantedor.newArch.features.finddoctor.search.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    SearchAndBookScreensModule_ContributesSearchFragment.SearchFragmentSubcomponent.class) public
abstract class SearchAndBookScreensModule_ContributesSearchFragment {
  private SearchAndBookScreensModule_ContributesSearchFragment() {
  }

  /**
   * If the ClassKey is changed or dropped, the fragment can no longer be matched to this factory
   * when it asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {
    }
  }
}
