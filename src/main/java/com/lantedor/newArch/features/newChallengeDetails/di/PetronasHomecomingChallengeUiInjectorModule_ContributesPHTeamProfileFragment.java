/*
 * Makes PHTeamProfileFragment injectable by class lookup, with a map entry that binds its class to
 * the subcomponent factory declared inside.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamProfileFragment.PHTeamProfileFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamProfileFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PHTeamProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHTeamProfileFragmentSubcomponent.Factory builder);

  /**
   * It declares no modules, so inside it only parent bindings and the bound fragment instance are
   * visible.
   */
  @Subcomponent
  public interface PHTeamProfileFragmentSubcomponent extends AndroidInjector<PHTeamProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHTeamProfileFragment> {}
  }
}
