/*
 * Registers DiscoverTabFragment with dagger-android. The module declares a subcomponent for the
 * fragment and binds that subcomponent's factory into a map keyed by the fragment class, so an
 * injector can look up the class and build a subcomponent that injects the fragment's members.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.di;

import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.DiscoverTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment.DiscoverTabFragmentSubcomponent.class
)
public abstract class NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment {
  /**
   * Private constructor: the module is never instantiated, only read by Dagger.
   */
  private NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DiscoverTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscoverTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DiscoverTabFragmentSubcomponent extends AndroidInjector<DiscoverTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoverTabFragment> {}
  }
}
