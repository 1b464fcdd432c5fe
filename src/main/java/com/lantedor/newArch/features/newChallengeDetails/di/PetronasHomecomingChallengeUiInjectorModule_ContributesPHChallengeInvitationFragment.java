/*
 * Adds PHChallengeInvitationFragment to Dagger Android's injector map. The key is the fragment's
 * class, and the value is the factory of the subcomponent declared below.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHChallengeInvitationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationFragment.PHChallengeInvitationFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PHChallengeInvitationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHChallengeInvitationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PHChallengeInvitationFragmentSubcomponent extends AndroidInjector<PHChallengeInvitationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHChallengeInvitationFragment> {}
  }
}
