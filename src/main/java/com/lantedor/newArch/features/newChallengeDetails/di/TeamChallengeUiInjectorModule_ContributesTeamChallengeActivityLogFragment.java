/*
 * Registers TeamChallengeActivityLogFragment for member injection. The module declares a child
 * subcomponent for that fragment and binds its factory into the injector map under the fragment's
 * class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeActivityLogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesTeamChallengeActivityLogFragment.TeamChallengeActivityLogFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesTeamChallengeActivityLogFragment {
  private TeamChallengeUiInjectorModule_ContributesTeamChallengeActivityLogFragment() {}

  /**
   * The entry is keyed by the class object, so renaming or moving the fragment class keeps the key
   * in step without any string edits.
   */
  @Binds
  @IntoMap
  @ClassKey(TeamChallengeActivityLogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeamChallengeActivityLogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TeamChallengeActivityLogFragmentSubcomponent extends AndroidInjector<TeamChallengeActivityLogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeamChallengeActivityLogFragment> {}
  }
}
