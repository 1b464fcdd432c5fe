/*
 * Makes PHTeamChallengeInvitationDeclinedFragment injectable via Dagger Android. The nested
 * subcomponent's factory is bound into the map of AndroidInjector factories, keyed by class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeInvitationDeclinedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment.PHTeamChallengeInvitationDeclinedFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment {
  /**
   * The constructor is private because this abstract class holds only binding declarations and is
   * never instantiated.
   */
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeInvitationDeclinedFragment() {}

  /**
   * The bound value is the factory, not the fragment. The factory runs once per injection request
   * and creates a subcomponent around the fragment instance.
   */
  @Binds
  @IntoMap
  @ClassKey(PHTeamChallengeInvitationDeclinedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHTeamChallengeInvitationDeclinedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PHTeamChallengeInvitationDeclinedFragmentSubcomponent extends AndroidInjector<PHTeamChallengeInvitationDeclinedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHTeamChallengeInvitationDeclinedFragment> {}
  }
}
