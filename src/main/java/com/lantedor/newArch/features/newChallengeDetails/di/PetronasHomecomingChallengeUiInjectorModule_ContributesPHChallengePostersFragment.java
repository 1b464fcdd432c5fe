/*
 * Lets PHChallengePostersFragment be injected through Dagger Android. The fragment class is the
 * map key, and the value is the factory that creates a new subcomponent for each injection.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengePostersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengePostersFragment.PHChallengePostersFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengePostersFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengePostersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PHChallengePostersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHChallengePostersFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the subcomponent resolves every dependency of the fragment from its
   * parent component's bindings.
   */
  @Subcomponent
  public interface PHChallengePostersFragmentSubcomponent extends AndroidInjector<PHChallengePostersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHChallengePostersFragment> {}
  }
}
