/*
 * Contributes the injector for TeamChallengeInviteFragment. The map key and the subcomponent both
 * use that class, not a class named TeamInviteFragment as the module's name suggests.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeInviteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesTeamInviteFragment.TeamChallengeInviteFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesTeamInviteFragment {
  private TeamChallengeUiInjectorModule_ContributesTeamInviteFragment() {}

  /**
   * Injection dispatch finds this entry only for instances whose class is exactly
   * TeamChallengeInviteFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(TeamChallengeInviteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeamChallengeInviteFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TeamChallengeInviteFragmentSubcomponent extends AndroidInjector<TeamChallengeInviteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeamChallengeInviteFragment> {}
  }
}
