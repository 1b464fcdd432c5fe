/*
 * Registers RegionDetailsFragment with dagger.android by placing its subcomponent factory in the
 * parent component's injector map under the fragment's class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.region.RegionDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The listed subcomponent is attached beneath whatever component installs this module.
 */
@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesRegionDetailsFragment.RegionDetailsFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesRegionDetailsFragment {
  private NewCyclingScreensInjectorModule_ContributesRegionDetailsFragment() {}

  /**
   * When a RegionDetailsFragment requests injection, this entry is looked up by its exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(RegionDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegionDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegionDetailsFragmentSubcomponent extends AndroidInjector<RegionDetailsFragment> {
    /**
     * Dagger implements it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegionDetailsFragment> {}
  }
}
