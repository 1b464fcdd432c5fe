/*
 * Makes ChallengeActivationConfirmedFragment injectable by declaring a subcomponent for it and
 * binding the subcomponent's factory into the class-keyed injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.ChallengeActivationConfirmedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesChallengeActivationConfirmedFragment.ChallengeActivationConfirmedFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesChallengeActivationConfirmedFragment {
  private NewCyclingScreensInjectorModule_ContributesChallengeActivationConfirmedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChallengeActivationConfirmedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengeActivationConfirmedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChallengeActivationConfirmedFragmentSubcomponent extends AndroidInjector<ChallengeActivationConfirmedFragment> {
    /**
     * Dagger implements this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeActivationConfirmedFragment> {}
  }
}
