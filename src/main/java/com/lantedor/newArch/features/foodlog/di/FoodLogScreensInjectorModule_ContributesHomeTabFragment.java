package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.tabs.HomeTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for HomeTabFragment through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesHomeTabFragment {
  private FoodLogScreensInjectorModule_ContributesHomeTabFragment() {}

  /**
   * Map entry keyed by HomeTabFragment; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeTabFragmentSubcomponent extends AndroidInjector<HomeTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeTabFragment> {}
  }
}
