/*
 * Registers how dagger.android injects a LandingFragment. The module declares a subcomponent for
 * it and binds that subcomponent's factory into a map keyed by LandingFragment.class, which
 * dagger.android consults to find the injector for a fragment instance.
 */
package com.lantedor.newArch.features.landing.di;

import com.lantedor.newArch.features.landing.LandingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LandingInjectorModule_ContributesLandingFragment.LandingFragmentSubcomponent.class
)
public abstract class LandingInjectorModule_ContributesLandingFragment {
  /**
   * Never instantiated, because the module only carries declarations.
   */
  private LandingInjectorModule_ContributesLandingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LandingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LandingFragmentSubcomponent extends AndroidInjector<LandingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingFragment> {}
  }
}
