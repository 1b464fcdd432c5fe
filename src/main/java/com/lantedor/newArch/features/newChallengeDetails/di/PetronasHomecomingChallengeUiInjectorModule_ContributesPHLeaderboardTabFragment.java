/*
 * Registers PHLeaderboardTabFragment for Dagger Android member injection through a dedicated
 * subcomponent. That subcomponent's factory is stored under the fragment class in the parent's
 * injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.PHLeaderboardTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHLeaderboardTabFragment.PHLeaderboardTabFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHLeaderboardTabFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHLeaderboardTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PHLeaderboardTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHLeaderboardTabFragmentSubcomponent.Factory builder);

  /**
   * Every injection gets a fresh subcomponent from Factory, built around the fragment instance it
   * will inject.
   */
  @Subcomponent
  public interface PHLeaderboardTabFragmentSubcomponent extends AndroidInjector<PHLeaderboardTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHLeaderboardTabFragment> {}
  }
}
