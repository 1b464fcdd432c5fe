/*
 * Supplies Dagger Android with a way to inject PHChallengeDetailsFragment. The @Binds method puts
 * the nested subcomponent's factory into the map keyed by fragment class, and the dispatching
 * injector picks that factory when the fragment asks to be injected.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengeDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeDetailsFragment.PHChallengeDetailsFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeDetailsFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PHChallengeDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHChallengeDetailsFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the subcomponent can only hand the fragment bindings that its parent
   * component provides.
   */
  @Subcomponent
  public interface PHChallengeDetailsFragmentSubcomponent extends AndroidInjector<PHChallengeDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHChallengeDetailsFragment> {}
  }
}
