/*
 * Contributes PHCreateTeamFragment to Dagger Android injection. The nested subcomponent's factory
 * is bound into the including component's injector map, keyed by class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHCreateTeamFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHCreateTeamFragment.PHCreateTeamFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHCreateTeamFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHCreateTeamFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PHCreateTeamFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHCreateTeamFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent carries no modules, so it sees only the parent component's bindings when it
   * injects the fragment.
   */
  @Subcomponent
  public interface PHCreateTeamFragmentSubcomponent extends AndroidInjector<PHCreateTeamFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHCreateTeamFragment> {}
  }
}
