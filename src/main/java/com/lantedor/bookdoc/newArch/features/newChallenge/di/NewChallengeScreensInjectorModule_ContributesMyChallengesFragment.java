/*
 * Registers MyChallengesTabFragment for dagger-android injection. The module names a subcomponent
 * for the fragment and contributes its factory to the injector map under the fragment's class key.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.di;

import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.MyChallengesTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NewChallengeScreensInjectorModule_ContributesMyChallengesFragment.MyChallengesTabFragmentSubcomponent.class
)
public abstract class NewChallengeScreensInjectorModule_ContributesMyChallengesFragment {
  private NewChallengeScreensInjectorModule_ContributesMyChallengesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyChallengesTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyChallengesTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyChallengesTabFragmentSubcomponent extends AndroidInjector<MyChallengesTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyChallengesTabFragment> {}
  }
}
