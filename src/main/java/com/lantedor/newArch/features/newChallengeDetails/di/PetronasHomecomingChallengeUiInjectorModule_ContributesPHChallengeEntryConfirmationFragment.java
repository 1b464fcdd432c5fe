/*
 * Wires PHChallengeEntryConfirmationFragment into Dagger Android injection. It declares a child
 * subcomponent and binds that subcomponent's factory into the parent's map of injector factories,
 * keyed by class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengeEntryConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmationFragment.PHChallengeEntryConfirmationFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmationFragment {
  /**
   * The private constructor keeps this class from being instantiated. Dagger only reads the
   * abstract binding and never needs an instance.
   */
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PHChallengeEntryConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHChallengeEntryConfirmationFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a fresh subcomponent through Factory, and that subcomponent then fills
   * the fragment's injected members.
   */
  @Subcomponent
  public interface PHChallengeEntryConfirmationFragmentSubcomponent extends AndroidInjector<PHChallengeEntryConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHChallengeEntryConfirmationFragment> {}
  }
}
