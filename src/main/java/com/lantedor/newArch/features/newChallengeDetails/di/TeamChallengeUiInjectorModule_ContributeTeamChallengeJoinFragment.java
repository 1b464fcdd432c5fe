/*
 * Registers the injector factory for TeamChallengeJoinFragment. The module only takes effect once
 * a parent component installs it, because that component is where the subcomponent and the map
 * entry attach.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeJoinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributeTeamChallengeJoinFragment.TeamChallengeJoinFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributeTeamChallengeJoinFragment {
  private TeamChallengeUiInjectorModule_ContributeTeamChallengeJoinFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TeamChallengeJoinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeamChallengeJoinFragmentSubcomponent.Factory builder);

  /**
   * inject(fragment), inherited from AndroidInjector, fills the fragment's injected members from
   * the parent's bindings plus the instance itself.
   */
  @Subcomponent
  public interface TeamChallengeJoinFragmentSubcomponent extends AndroidInjector<TeamChallengeJoinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeamChallengeJoinFragment> {}
  }
}
