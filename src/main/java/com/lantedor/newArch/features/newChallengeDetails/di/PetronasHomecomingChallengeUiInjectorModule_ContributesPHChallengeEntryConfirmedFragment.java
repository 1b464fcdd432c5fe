/*
 * Lets a parent Dagger component inject PHChallengeEntryConfirmedFragment. The factory of the
 * nested subcomponent is added to the multibound map of AndroidInjector factories under the
 * fragment's class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.PHChallengeEntryConfirmedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmedFragment.PHChallengeEntryConfirmedFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmedFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEntryConfirmedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PHChallengeEntryConfirmedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHChallengeEntryConfirmedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PHChallengeEntryConfirmedFragmentSubcomponent extends AndroidInjector<PHChallengeEntryConfirmedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHChallengeEntryConfirmedFragment> {}
  }
}
