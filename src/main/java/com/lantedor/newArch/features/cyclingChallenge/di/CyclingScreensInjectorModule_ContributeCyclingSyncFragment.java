/*
 * Registers CyclingSyncFragment with dagger-android: the module lists a subcomponent that injects
 * the fragment's members and binds that subcomponent's factory into the class-keyed injector map.
 */
package com.lantedor.newArch.features.cyclingChallenge.di;

import com.lantedor.newArch.features.cyclingChallenge.sync.CyclingSyncFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CyclingScreensInjectorModule_ContributeCyclingSyncFragment.CyclingSyncFragmentSubcomponent.class)
public abstract class CyclingScreensInjectorModule_ContributeCyclingSyncFragment {
  private CyclingScreensInjectorModule_ContributeCyclingSyncFragment() {}

  /**
   * This entry is looked up by the class of the CyclingSyncFragment being injected, and the
   * factory creates a new subcomponent for each injection request.
   */
  @Binds
  @IntoMap
  @ClassKey(CyclingSyncFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CyclingSyncFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CyclingSyncFragmentSubcomponent extends AndroidInjector<CyclingSyncFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CyclingSyncFragment> {}
  }
}
