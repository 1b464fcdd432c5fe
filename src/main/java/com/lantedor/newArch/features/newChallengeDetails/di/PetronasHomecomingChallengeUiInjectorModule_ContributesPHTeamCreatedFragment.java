/*
 * Registers member injection for PHTeamCreatedFragment. The binding below puts this module's
 * subcomponent factory into the dagger.android injector map under the fragment's class, so an
 * injector handed that fragment can look the factory up.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamCreatedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamCreatedFragment.PHTeamCreatedFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamCreatedFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamCreatedFragment() {}

  /**
   * The class key must be unique within the installing component's map; a second binding keyed by
   * PHTeamCreatedFragment.class in that component is a Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(PHTeamCreatedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHTeamCreatedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PHTeamCreatedFragmentSubcomponent extends AndroidInjector<PHTeamCreatedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHTeamCreatedFragment> {}
  }
}
