/*
 * Registers SwimmingSyncFragment for Dagger Android injection: its class key maps to the factory
 * of the subcomponent declared on this module.
 */
package com.lantedor.newArch.features.swimmingChallenge.di;

import com.lantedor.newArch.features.swimmingChallenge.SwimmingSyncFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SwimmingScreenInjectorModule_ContributesSwimmingSyncFragment.SwimmingSyncFragmentSubcomponent.class
)
public abstract class SwimmingScreenInjectorModule_ContributesSwimmingSyncFragment {
  private SwimmingScreenInjectorModule_ContributesSwimmingSyncFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SwimmingSyncFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SwimmingSyncFragmentSubcomponent.Factory builder);

  /**
   * As a child subcomponent, it can use bindings from the component that installs this module, so
   * SwimmingSyncFragment's dependencies are resolved there.
   */
  @Subcomponent
  public interface SwimmingSyncFragmentSubcomponent extends AndroidInjector<SwimmingSyncFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwimmingSyncFragment> {}
  }
}
