/*
 * Makes HomeTabFragment injectable via dagger.android. Its class keys a subcomponent factory in
 * the parent component's map, and each instance gets its own subcomponent.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.HomeTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesTmHomeTabFragment.HomeTabFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesTmHomeTabFragment {
  private NewCyclingScreensInjectorModule_ContributesTmHomeTabFragment() {}

  /**
   * Lookup uses the exact runtime class of the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeTabFragmentSubcomponent.Factory builder);

  /**
   * It has no modules, so the parent graph supplies every binding.
   */
  @Subcomponent
  public interface HomeTabFragmentSubcomponent extends AndroidInjector<HomeTabFragment> {
    /**
     * create(fragment) builds the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeTabFragment> {}
  }
}
