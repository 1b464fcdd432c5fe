/*
 * Adds TeamChallengeInvitationFragment to class-keyed injection by mapping its class to the
 * factory of the subcomponent declared below.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeInvitationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesTeamChallengeInvitationFragment.TeamChallengeInvitationFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesTeamChallengeInvitationFragment {
  private TeamChallengeUiInjectorModule_ContributesTeamChallengeInvitationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TeamChallengeInvitationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeamChallengeInvitationFragmentSubcomponent.Factory builder);

  /**
   * Each create call builds a separate, unscoped subcomponent that is tied to the one fragment
   * instance passed in.
   */
  @Subcomponent
  public interface TeamChallengeInvitationFragmentSubcomponent extends AndroidInjector<TeamChallengeInvitationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeamChallengeInvitationFragment> {}
  }
}
