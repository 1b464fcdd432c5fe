/*
 * Registers MyDiaryTabItemFragment for dagger.android injection; the ClassKey entry maps that
 * fragment class to the factory of the subcomponent declared below.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di;

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.mydiary.MyDiaryTabItemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NewFoodLogScreensInjectorModule_ContributesMyDiaryItemTabFragment.MyDiaryTabItemFragmentSubcomponent.class
)
public abstract class NewFoodLogScreensInjectorModule_ContributesMyDiaryItemTabFragment {
  private NewFoodLogScreensInjectorModule_ContributesMyDiaryItemTabFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyDiaryTabItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyDiaryTabItemFragmentSubcomponent.Factory builder);

  /**
   * Each factory call takes one MyDiaryTabItemFragment and yields a subcomponent whose inject
   * fills that instance's fields from bindings in scope of the parent component.
   */
  @Subcomponent
  public interface MyDiaryTabItemFragmentSubcomponent extends AndroidInjector<MyDiaryTabItemFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyDiaryTabItemFragment> {
    }
  }
}
