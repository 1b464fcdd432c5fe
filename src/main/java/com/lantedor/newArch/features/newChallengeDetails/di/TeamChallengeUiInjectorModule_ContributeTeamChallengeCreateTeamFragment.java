/*
 * Adds TeamChallengeCreateTeamFragment to dagger.android's class-keyed injector map. The module
 * declares a child subcomponent and binds that subcomponent's factory under the fragment's class
 * key.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeCreateTeamFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributeTeamChallengeCreateTeamFragment.TeamChallengeCreateTeamFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributeTeamChallengeCreateTeamFragment {
  private TeamChallengeUiInjectorModule_ContributeTeamChallengeCreateTeamFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TeamChallengeCreateTeamFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeamChallengeCreateTeamFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TeamChallengeCreateTeamFragmentSubcomponent extends AndroidInjector<TeamChallengeCreateTeamFragment> {
    /**
     * Marking it as a Subcomponent.Factory is what makes Dagger implement it for the binding
     * above.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeamChallengeCreateTeamFragment> {}
  }
}
