/*
 * Registers injection for ChallengeDetailsNotJoinedFragment from the nop30DaysChallenge package: a
 * subcomponent is declared on the module and its factory is bound into the class-keyed injector
 * map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsNotJoinedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module, so
 * it can use that parent's bindings.
 */
@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeNopChallengeDetailsNotJoined.ChallengeDetailsNotJoinedFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeNopChallengeDetailsNotJoined {
  /**
   * Private constructor; this abstract module is never instantiated.
   */
  private NewCyclingScreensInjectorModule_ContributeNopChallengeDetailsNotJoined() {}

  @Binds
  @IntoMap
  @ClassKey(ChallengeDetailsNotJoinedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengeDetailsNotJoinedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChallengeDetailsNotJoinedFragmentSubcomponent extends AndroidInjector<ChallengeDetailsNotJoinedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeDetailsNotJoinedFragment> {}
  }
}
