/*
 * Supplies an injector factory for RegionTabFragment, keyed by its class in the parent component's
 * dagger.android map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.region.RegionTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesRegionTabFragment.RegionTabFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesRegionTabFragment {
  /**
   * The module is abstract and holds only declarations, so no instance is ever made.
   */
  private NewCyclingScreensInjectorModule_ContributesRegionTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegionTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegionTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegionTabFragmentSubcomponent extends AndroidInjector<RegionTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegionTabFragment> {}
  }
}
