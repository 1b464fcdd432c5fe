/*
 * Registers injection for ChallengeActivationFragment: a subcomponent is declared on this module
 * and its factory is bound into the injector map keyed by the fragment class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.ChallengeActivationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesChallengeActivationFragment.ChallengeActivationFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesChallengeActivationFragment {
  /**
   * The abstract module has a private constructor and is never instantiated.
   */
  private NewCyclingScreensInjectorModule_ContributesChallengeActivationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChallengeActivationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengeActivationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChallengeActivationFragmentSubcomponent extends AndroidInjector<ChallengeActivationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeActivationFragment> {}
  }
}
