/*
 * Contributes an injector for PHTeamChallengeInvitationFragment. Including this module in a parent
 * component adds an entry, keyed by the fragment class, to Dagger Android's injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeInvitationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationFragment.PHTeamChallengeInvitationFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PHTeamChallengeInvitationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHTeamChallengeInvitationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PHTeamChallengeInvitationFragmentSubcomponent extends AndroidInjector<PHTeamChallengeInvitationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHTeamChallengeInvitationFragment> {}
  }
}
