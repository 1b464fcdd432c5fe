/*
 * Binds HomeTabFragment's subcomponent factory into the class-keyed injector map, letting
 * dagger.android inject a HomeTabFragment through a fresh subcomponent.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di;

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.home.HomeTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NewFoodLogScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent.class
)
public abstract class NewFoodLogScreensInjectorModule_ContributesHomeTabFragment {
  private NewFoodLogScreensInjectorModule_ContributesHomeTabFragment() {
  }

  /**
   * Without this entry no factory is stored under HomeTabFragment's class, so a dagger.android
   * injection request for that fragment would find nothing in the map and fail.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeTabFragmentSubcomponent extends AndroidInjector<HomeTabFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeTabFragment> {
    }
  }
}
