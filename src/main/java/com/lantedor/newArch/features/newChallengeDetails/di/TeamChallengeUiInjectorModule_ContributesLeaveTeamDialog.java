/*
 * Gives LeaveTeamDialog its own injector. The dialog's class keys the entry, and the value is the
 * factory of the subcomponent declared below.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.LeaveTeamDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesLeaveTeamDialog.LeaveTeamDialogSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesLeaveTeamDialog {
  private TeamChallengeUiInjectorModule_ContributesLeaveTeamDialog() {}

  @Binds
  @IntoMap
  @ClassKey(LeaveTeamDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaveTeamDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface LeaveTeamDialogSubcomponent extends AndroidInjector<LeaveTeamDialog> {
    /**
     * The inherited create method takes the dialog as a bound instance, making the dialog itself
     * available to the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeaveTeamDialog> {}
  }
}
