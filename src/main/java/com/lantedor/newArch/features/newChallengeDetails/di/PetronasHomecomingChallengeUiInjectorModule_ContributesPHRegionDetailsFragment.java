/*
 * Gives Dagger Android a way to inject PHRegionDetailsFragment. The nested subcomponent's factory
 * is placed in the injector map under the fragment's class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.PHRegionDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PetronasHomecomingChallengeUiInjectorModule_ContributesPHRegionDetailsFragment.PHRegionDetailsFragmentSubcomponent.class)
public abstract class PetronasHomecomingChallengeUiInjectorModule_ContributesPHRegionDetailsFragment {
  private PetronasHomecomingChallengeUiInjectorModule_ContributesPHRegionDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PHRegionDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PHRegionDetailsFragmentSubcomponent.Factory builder);

  /**
   * No modules are attached, so the fragment can only receive bindings available from the parent
   * component. Factory creates a new subcomponent for each injection.
   */
  @Subcomponent
  public interface PHRegionDetailsFragmentSubcomponent extends AndroidInjector<PHRegionDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PHRegionDetailsFragment> {}
  }
}
