/*
 * The one entry this module adds is keyed by PHMyTeamLeaderboardListFragment. A parent component
 * that includes the module can inject that fragment through the subcomponent factory bound below.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.PHMyTeamLeaderboardListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeSeeAllMyTeamLeaderboardFragment.PHMyTeamLeaderboardListFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeSeeAllMyTeamLeaderboardFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeSeeAllMyTeamLeaderboardFragment() {}

  /**
   * The lookup uses the fragment's runtime class, so renaming or moving
   * PHMyTeamLeaderboardListFragment means this key must follow it. Otherwise injection finds no
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PHMyTeamLeaderboardListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHMyTeamLeaderboardListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PHMyTeamLeaderboardListFragmentSubcomponent extends AndroidInjector<PHMyTeamLeaderboardListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHMyTeamLeaderboardListFragment> {}
  }
}
