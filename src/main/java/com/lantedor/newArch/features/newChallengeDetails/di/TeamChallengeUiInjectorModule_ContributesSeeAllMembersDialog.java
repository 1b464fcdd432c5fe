/*
 * Contributes an injector for SeeAllMembersDialog by binding the dialog's class to the factory of
 * a dedicated child subcomponent.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.SeeAllMembersDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesSeeAllMembersDialog.SeeAllMembersDialogSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesSeeAllMembersDialog {
  private TeamChallengeUiInjectorModule_ContributesSeeAllMembersDialog() {}

  @Binds
  @IntoMap
  @ClassKey(SeeAllMembersDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeeAllMembersDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface SeeAllMembersDialogSubcomponent extends AndroidInjector<SeeAllMembersDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeeAllMembersDialog> {}
  }
}
