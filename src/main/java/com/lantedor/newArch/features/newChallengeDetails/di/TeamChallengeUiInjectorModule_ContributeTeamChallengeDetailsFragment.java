/*
 * Binds TeamChallengeDetailsFragment's class to a factory for its own subcomponent, so an injector
 * that holds the multibound map can inject any instance of that fragment.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributeTeamChallengeDetailsFragment.TeamChallengeDetailsFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributeTeamChallengeDetailsFragment {
  private TeamChallengeUiInjectorModule_ContributeTeamChallengeDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TeamChallengeDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeamChallengeDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TeamChallengeDetailsFragmentSubcomponent extends AndroidInjector<TeamChallengeDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeamChallengeDetailsFragment> {}
  }
}
