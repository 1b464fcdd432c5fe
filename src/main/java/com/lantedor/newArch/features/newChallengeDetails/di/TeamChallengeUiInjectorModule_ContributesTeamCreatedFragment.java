/*
 * Registers TeamCreatedFragment from the teamchallengedetails package. It is a different class
 * from PHTeamCreatedFragment, so each gets its own map entry and subcomponent.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamCreatedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesTeamCreatedFragment.TeamCreatedFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesTeamCreatedFragment {
  private TeamChallengeUiInjectorModule_ContributesTeamCreatedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TeamCreatedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeamCreatedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TeamCreatedFragmentSubcomponent extends AndroidInjector<TeamCreatedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeamCreatedFragment> {}
  }
}
