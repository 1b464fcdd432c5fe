/*
 * Contributes an injector for PHInternationalRegionDetailsFragment. The nested subcomponent's
 * factory is bound into the map that Dagger Android searches by the fragment's class when
 * injection is requested.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.PHInternationalRegionDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHInternationalRegionDetailsFragment.PHInternationalRegionDetailsFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHInternationalRegionDetailsFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHInternationalRegionDetailsFragment() {}

  /**
   * If no module puts this key into the map, injecting the fragment fails at run time because no
   * injector factory is found. The failure does not show up at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(PHInternationalRegionDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHInternationalRegionDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PHInternationalRegionDetailsFragmentSubcomponent extends AndroidInjector<PHInternationalRegionDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHInternationalRegionDetailsFragment> {}
  }
}
