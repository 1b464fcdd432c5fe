/*
 * Makes PHEditTeamNameFragment injectable through Dagger Android. The fragment's subcomponent
 * factory is added to the parent component's map of injector factories, keyed by class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHEditTeamNameFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHEditTeamNameFragment.PHEditTeamNameFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHEditTeamNameFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHEditTeamNameFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PHEditTeamNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHEditTeamNameFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PHEditTeamNameFragmentSubcomponent extends AndroidInjector<PHEditTeamNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHEditTeamNameFragment> {}
  }
}
