/*
 * Registers PHTeamActivityLogFragment's neighbour PHTeamChallengeFragment for Dagger Android
 * injection. Its subcomponent factory is keyed by the fragment class in the including component's
 * map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team.PHTeamChallengeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeFragment.PHTeamChallengeFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHTeamChallengeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PHTeamChallengeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHTeamChallengeFragmentSubcomponent.Factory builder);

  /**
   * Factory adds nothing beyond create from AndroidInjector.Factory, so Dagger generates its whole
   * implementation. The subcomponent has no modules, so it draws every binding from the parent
   * component.
   */
  @Subcomponent
  public interface PHTeamChallengeFragmentSubcomponent extends AndroidInjector<PHTeamChallengeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHTeamChallengeFragment> {}
  }
}
