/*
 * Supplies a per-instance injector for PHTeamDisqualifiedDialog through a class-keyed map entry
 * that points at the nested subcomponent's factory.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamDisqualifiedDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module,
 * which is what lets its Factory be bound below.
 */
@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamDisqualifiedDialog.PHTeamDisqualifiedDialogSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamDisqualifiedDialog {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamDisqualifiedDialog() {}

  @Binds
  @IntoMap
  @ClassKey(PHTeamDisqualifiedDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHTeamDisqualifiedDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PHTeamDisqualifiedDialogSubcomponent extends AndroidInjector<PHTeamDisqualifiedDialog> {
    /**
     * create(dialog) binds the given dialog into a fresh subcomponent whose inject call fills that
     * dialog's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHTeamDisqualifiedDialog> {}
  }
}
