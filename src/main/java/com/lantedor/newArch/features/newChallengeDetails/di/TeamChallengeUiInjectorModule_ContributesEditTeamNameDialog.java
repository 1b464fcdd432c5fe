/*
 * Contributes an injector for EditTeamNameDialog. The dialog's class keys a map entry holding the
 * factory of the nested subcomponent, and that factory is what injection dispatch calls.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.EditTeamNameDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesEditTeamNameDialog.EditTeamNameDialogSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesEditTeamNameDialog {
  private TeamChallengeUiInjectorModule_ContributesEditTeamNameDialog() {}

  /**
   * The parameter is the subcomponent factory Dagger implements, so this binding adds no
   * construction logic of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(EditTeamNameDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditTeamNameDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface EditTeamNameDialogSubcomponent extends AndroidInjector<EditTeamNameDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditTeamNameDialog> {}
  }
}
