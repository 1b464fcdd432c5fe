/*
 * Registers TeamMedalRulesDialogFragment for member injection by binding its class to the factory
 * of the child subcomponent declared in this module.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMedalRulesDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute is what lets the parent component supply the Factory that the
 * binding below takes as its parameter.
 */
@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesTeamMedalRulesDialogFragment.TeamMedalRulesDialogFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesTeamMedalRulesDialogFragment {
  private TeamChallengeUiInjectorModule_ContributesTeamMedalRulesDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TeamMedalRulesDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeamMedalRulesDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TeamMedalRulesDialogFragmentSubcomponent extends AndroidInjector<TeamMedalRulesDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeamMedalRulesDialogFragment> {}
  }
}
