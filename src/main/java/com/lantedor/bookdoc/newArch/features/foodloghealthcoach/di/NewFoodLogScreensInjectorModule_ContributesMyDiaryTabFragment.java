/*
 * Contributes MyDiaryTabFragment to the AndroidInjector factory map, keyed by its class, so it can
 * be injected through the nested subcomponent.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di;

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.mydiary.MyDiaryTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NewFoodLogScreensInjectorModule_ContributesMyDiaryTabFragment.MyDiaryTabFragmentSubcomponent.class
)
public abstract class NewFoodLogScreensInjectorModule_ContributesMyDiaryTabFragment {
  private NewFoodLogScreensInjectorModule_ContributesMyDiaryTabFragment() {
  }

  /**
   * Dagger reads this abstract method only for its types: the parameter names the concrete Factory
   * and the return type fixes the map value as AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MyDiaryTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyDiaryTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyDiaryTabFragmentSubcomponent extends AndroidInjector<MyDiaryTabFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyDiaryTabFragment> {
    }
  }
}
