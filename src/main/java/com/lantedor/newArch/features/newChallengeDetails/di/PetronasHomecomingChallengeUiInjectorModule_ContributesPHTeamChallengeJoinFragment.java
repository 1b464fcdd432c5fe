/*
 * Registers PHTeamChallengeJoinFragment with Dagger Android through a nested subcomponent. That
 * subcomponent's factory is bound into the injector map, keyed by class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeJoinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinFragment.PHTeamChallengeJoinFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeJoinFragment() {}

  /**
   * A missing entry for this class would surface only at run time, when the fragment asks to be
   * injected and no factory is found.
   */
  @Binds
  @IntoMap
  @ClassKey(PHTeamChallengeJoinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHTeamChallengeJoinFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PHTeamChallengeJoinFragmentSubcomponent extends AndroidInjector<PHTeamChallengeJoinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHTeamChallengeJoinFragment> {}
  }
}
