/*
 * Registers ActivityTabFragment with dagger.android. The subcomponent's Factory is bound into a
 * map keyed by the fragment class, so a dispatching AndroidInjector can look up that key and
 * create a subcomponent that injects the fragment's members.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.tabs.activity.ActivityTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesActivityTabFragment.ActivityTabFragmentSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesActivityTabFragment {
  /**
   * The constructor is private because Dagger only reads this module's annotations and never
   * instantiates it.
   */
  private FoodLogScreensInjectorModule_ContributesActivityTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityTabFragmentSubcomponent extends AndroidInjector<ActivityTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityTabFragment> {}
  }
}
