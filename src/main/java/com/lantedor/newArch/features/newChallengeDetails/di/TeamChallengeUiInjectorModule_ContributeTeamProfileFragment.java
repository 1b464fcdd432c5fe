/*
 * Makes TeamProfileFragment injectable. Its class keys a map entry whose value is the factory for
 * a subcomponent that injects one fragment instance.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributeTeamProfileFragment.TeamProfileFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributeTeamProfileFragment {
  private TeamChallengeUiInjectorModule_ContributeTeamProfileFragment() {}

  /**
   * Keys are class objects, so this fragment and PHTeamProfileFragment, which sit in different
   * packages, occupy separate map entries.
   */
  @Binds
  @IntoMap
  @ClassKey(TeamProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeamProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TeamProfileFragmentSubcomponent extends AndroidInjector<TeamProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeamProfileFragment> {}
  }
}
