/*
 * Registers an injector factory for PHChallengeProgressTab in Dagger Android's multibound map. A
 * parent component that includes this module can then inject the tab's fields.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.PHChallengeProgressTab;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeProgressTab.PHChallengeProgressTabSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeProgressTab {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeProgressTab() {}

  @Binds
  @IntoMap
  @ClassKey(PHChallengeProgressTab.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHChallengeProgressTabSubcomponent.Factory builder);

  /**
   * Factory.create receives the tab instance and returns this subcomponent. The subcomponent's
   * inject call then fills the tab's members.
   */
  @Subcomponent
  public interface PHChallengeProgressTabSubcomponent extends AndroidInjector<PHChallengeProgressTab> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHChallengeProgressTab> {}
  }
}
