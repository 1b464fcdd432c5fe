/*
 * Contributes an injector for PHTeamActivityLogFragment to the multibound AndroidInjector.Factory
 * map of any Dagger component that includes this module.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamActivityLogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamActivityLogFragment.PHTeamActivityLogFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamActivityLogFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamActivityLogFragment() {}

  /**
   * At injection time the dispatching injector looks up the fragment's class in this map. It calls
   * create on the factory it finds, then calls inject on the new subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(PHTeamActivityLogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHTeamActivityLogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PHTeamActivityLogFragmentSubcomponent extends AndroidInjector<PHTeamActivityLogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHTeamActivityLogFragment> {}
  }
}
