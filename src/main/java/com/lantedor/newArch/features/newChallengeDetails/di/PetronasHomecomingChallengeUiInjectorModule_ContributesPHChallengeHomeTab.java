/*
 * Gives Dagger Android an injector for PHChallengeHomeTab. The nested subcomponent's factory is
 * bound into the map that the dispatching injector searches by class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.PHChallengeHomeTab;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeHomeTab.PHChallengeHomeTabSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeHomeTab {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeHomeTab() {}

  @Binds
  @IntoMap
  @ClassKey(PHChallengeHomeTab.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHChallengeHomeTabSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules of its own, so every dependency the tab needs must
   * already be bound in the parent component.
   */
  @Subcomponent
  public interface PHChallengeHomeTabSubcomponent extends AndroidInjector<PHChallengeHomeTab> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHChallengeHomeTab> {}
  }
}
