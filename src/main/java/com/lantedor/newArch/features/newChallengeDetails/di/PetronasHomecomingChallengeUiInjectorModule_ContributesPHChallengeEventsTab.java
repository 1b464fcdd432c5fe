/*
 * Contributes an injector for PHChallengeEventsTab to Dagger Android's map of factories keyed by
 * class. The map value is the factory of the subcomponent declared below.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.PHChallengeEventsTab;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEventsTab.PHChallengeEventsTabSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEventsTab {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHChallengeEventsTab() {}

  /**
   * The entry is keyed by the exact tab class. If two modules bind that same key into one
   * component's map, Dagger fails at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(PHChallengeEventsTab.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHChallengeEventsTabSubcomponent.Factory builder);

  @Subcomponent
  public interface PHChallengeEventsTabSubcomponent extends AndroidInjector<PHChallengeEventsTab> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHChallengeEventsTab> {}
  }
}
