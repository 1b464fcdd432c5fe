/*
 * Makes TeamDetailsFragment injectable. Its class keys a map entry that yields the factory for a
 * subcomponent injecting one instance.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesTeamDetailsFragment.TeamDetailsFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesTeamDetailsFragment {
  private TeamChallengeUiInjectorModule_ContributesTeamDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TeamDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeamDetailsFragmentSubcomponent.Factory builder);

  /**
   * The parent component's bindings plus the fragment instance are all this subcomponent can
   * resolve, because it lists no modules.
   */
  @Subcomponent
  public interface TeamDetailsFragmentSubcomponent extends AndroidInjector<TeamDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeamDetailsFragment> {}
  }
}
