/*
 * Makes PHChallengeInvitationDeclinedFragment injectable through Dagger Android. The single @Binds
 * entry maps the fragment class to its subcomponent factory, and the dispatching injector uses
 * that factory when the fragment requests injection.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHChallengeInvitationDeclinedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationDeclinedFragment.PHChallengeInvitationDeclinedFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationDeclinedFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeInvitationDeclinedFragment() {}

  /**
   * Without this map entry, a lookup for the fragment finds no factory. Dagger Android then throws
   * at injection time instead of failing the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PHChallengeInvitationDeclinedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHChallengeInvitationDeclinedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PHChallengeInvitationDeclinedFragmentSubcomponent extends AndroidInjector<PHChallengeInvitationDeclinedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHChallengeInvitationDeclinedFragment> {}
  }
}
