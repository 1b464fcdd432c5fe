/*
 * Wires PHTeamInviteFragment into class-keyed injection. Looking up the fragment's class yields
 * the nested subcomponent's factory, which builds an injector for that one instance.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamInviteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamInviteFragment.PHTeamInviteFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamInviteFragment {
  /**
   * The private constructor keeps the class as a holder for the abstract binding only; Dagger
   * reads its annotations and needs no instance of it.
   */
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamInviteFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PHTeamInviteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHTeamInviteFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PHTeamInviteFragmentSubcomponent extends AndroidInjector<PHTeamInviteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHTeamInviteFragment> {}
  }
}
