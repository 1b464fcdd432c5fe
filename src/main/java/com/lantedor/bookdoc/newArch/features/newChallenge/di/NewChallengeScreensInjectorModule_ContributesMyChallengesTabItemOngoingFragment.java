/*
 * Makes MyChallengesTabItemOngoingFragment injectable through dagger-android by declaring a
 * subcomponent for it and binding that subcomponent's factory into the class-keyed injector map. A
 * lookup with the fragment's class then returns the factory that creates its member injector.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.di;

import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.MyChallengesTabItemOngoingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NewChallengeScreensInjectorModule_ContributesMyChallengesTabItemOngoingFragment.MyChallengesTabItemOngoingFragmentSubcomponent.class
)
public abstract class NewChallengeScreensInjectorModule_ContributesMyChallengesTabItemOngoingFragment {
  private NewChallengeScreensInjectorModule_ContributesMyChallengesTabItemOngoingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyChallengesTabItemOngoingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyChallengesTabItemOngoingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyChallengesTabItemOngoingFragmentSubcomponent extends AndroidInjector<MyChallengesTabItemOngoingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyChallengesTabItemOngoingFragment> {}
  }
}
