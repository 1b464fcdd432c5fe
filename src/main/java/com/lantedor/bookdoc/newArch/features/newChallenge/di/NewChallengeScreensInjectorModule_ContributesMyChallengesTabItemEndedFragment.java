/*
 * Registers MyChallengesTabItemEndedFragment with dagger-android. A subcomponent is declared for
 * it, and the subcomponent's factory is bound into the AndroidInjector.Factory map under that
 * fragment's class, which is how injection for the fragment locates its injector.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.di;

import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.MyChallengesTabItemEndedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NewChallengeScreensInjectorModule_ContributesMyChallengesTabItemEndedFragment.MyChallengesTabItemEndedFragmentSubcomponent.class
)
public abstract class NewChallengeScreensInjectorModule_ContributesMyChallengesTabItemEndedFragment {
  /**
   * Never called; the class exists only as an abstract module for Dagger to read.
   */
  private NewChallengeScreensInjectorModule_ContributesMyChallengesTabItemEndedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyChallengesTabItemEndedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyChallengesTabItemEndedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyChallengesTabItemEndedFragmentSubcomponent extends AndroidInjector<MyChallengesTabItemEndedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyChallengesTabItemEndedFragment> {}
  }
}
