/*
 * Lets a parent Dagger component inject PHTeamChallengeInvitationAcceptedFragment. The @Binds
 * entry stores the nested subcomponent's factory under that fragment's class in the injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeInvitationAcceptedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationAcceptedFragment.PHTeamChallengeInvitationAcceptedFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationAcceptedFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationAcceptedFragment() {}

  /**
   * This key is separate from the entry for PHChallengeInvitationAcceptedFragment, so each
   * fragment class gets its own factory and subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(PHTeamChallengeInvitationAcceptedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHTeamChallengeInvitationAcceptedFragmentSubcomponent.Factory builder);

  /**
   * With no modules, the subcomponent relies on the parent's bindings for everything the fragment
   * injects.
   */
  @Subcomponent
  public interface PHTeamChallengeInvitationAcceptedFragmentSubcomponent extends AndroidInjector<PHTeamChallengeInvitationAcceptedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHTeamChallengeInvitationAcceptedFragment> {}
  }
}
