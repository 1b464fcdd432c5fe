/*
 * Binds an injector factory for PHProgressTabFragment into Dagger Android's map, keyed by class. A
 * parent component that includes this module can then inject the fragment.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHProgressTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHProgressTabFragment.PHProgressTabFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHProgressTabFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHProgressTabFragment() {}

  /**
   * The key names PHProgressTabFragment exactly. PHChallengeProgressTab has its own module and map
   * entry, so each class resolves to a separate factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PHProgressTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHProgressTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PHProgressTabFragmentSubcomponent extends AndroidInjector<PHProgressTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHProgressTabFragment> {}
  }
}
