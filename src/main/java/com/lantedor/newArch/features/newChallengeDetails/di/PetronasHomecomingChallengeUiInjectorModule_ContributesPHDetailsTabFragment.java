/*
 * Registers PHDetailsTabFragment with Dagger Android. The module's single map entry pairs the
 * fragment class with its subcomponent factory, which is used when the fragment requests
 * injection.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHDetailsTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHDetailsTabFragment.PHDetailsTabFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHDetailsTabFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHDetailsTabFragment() {}

  /**
   * If the same component's map receives a second PHDetailsTabFragment key, Dagger rejects it when
   * the component is generated at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(PHDetailsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHDetailsTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PHDetailsTabFragmentSubcomponent extends AndroidInjector<PHDetailsTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHDetailsTabFragment> {}
  }
}
