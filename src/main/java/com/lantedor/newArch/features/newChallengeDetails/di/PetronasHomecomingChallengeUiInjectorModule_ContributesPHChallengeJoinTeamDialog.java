/*
 * Contributes a Dagger Android injector for PHChallengeJoinTeamDialog. The nested subcomponent's
 * factory is bound into the map, keyed by class, that the including parent component holds.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengeJoinTeamDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeJoinTeamDialog.PHChallengeJoinTeamDialogSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeJoinTeamDialog {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeJoinTeamDialog() {}

  /**
   * The wildcard value type lets factories for different classes share one map. The dialog's class
   * key keeps this entry apart from the others.
   */
  @Binds
  @IntoMap
  @ClassKey(PHChallengeJoinTeamDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHChallengeJoinTeamDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PHChallengeJoinTeamDialogSubcomponent extends AndroidInjector<PHChallengeJoinTeamDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHChallengeJoinTeamDialog> {}
  }
}
