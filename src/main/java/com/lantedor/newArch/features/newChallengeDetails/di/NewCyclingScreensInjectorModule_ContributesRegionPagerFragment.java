/*
 * Wires RegionPagerFragment into dagger.android injection. A class-keyed factory is bound into the
 * parent component's map and builds one subcomponent per fragment instance to fill its @Inject
 * members.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.region.RegionPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesRegionPagerFragment.RegionPagerFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesRegionPagerFragment {
  private NewCyclingScreensInjectorModule_ContributesRegionPagerFragment() {}

  /**
   * Dagger rejects two bindings for the same class key in one map at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(RegionPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegionPagerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegionPagerFragmentSubcomponent extends AndroidInjector<RegionPagerFragment> {
    /**
     * Created by Dagger.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegionPagerFragment> {}
  }
}
