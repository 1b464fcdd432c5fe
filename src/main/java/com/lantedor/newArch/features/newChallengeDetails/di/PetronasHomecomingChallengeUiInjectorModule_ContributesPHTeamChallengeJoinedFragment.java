/*
 * Adds PHTeamChallengeJoinedFragment to Dagger Android injection. The parent component's injector
 * map gains an entry from the fragment class to the factory of the subcomponent below.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeJoinedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinedFragment.PHTeamChallengeJoinedFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinedFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PHTeamChallengeJoinedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHTeamChallengeJoinedFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so all its bindings come from the parent component. The
   * factory creates a new subcomponent for each injection.
   */
  @Subcomponent
  public interface PHTeamChallengeJoinedFragmentSubcomponent extends AndroidInjector<PHTeamChallengeJoinedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHTeamChallengeJoinedFragment> {}
  }
}
