/*
 * Registers PHChallengeInvitationAcceptedFragment for member injection. A parent component that
 * includes this module gets a subcomponent factory in its injector map, keyed by class. That
 * factory builds the subcomponent that injects the fragment.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHChallengeInvitationAcceptedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationAcceptedFragment.PHChallengeInvitationAcceptedFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationAcceptedFragment {
  /**
   * The constructor is never called. Because it is private, nothing outside can create an instance
   * of this class, which holds only bindings.
   */
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationAcceptedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PHChallengeInvitationAcceptedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHChallengeInvitationAcceptedFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is tied to this one fragment type and injects nothing else.
   */
  @Subcomponent
  public interface PHChallengeInvitationAcceptedFragmentSubcomponent extends AndroidInjector<PHChallengeInvitationAcceptedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHChallengeInvitationAcceptedFragment> {}
  }
}
