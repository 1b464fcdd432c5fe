/*
 * Registers LandingFragment with dagger.android. The module declares a subcomponent for the
 * fragment and binds that subcomponent's factory into the injector-factory map under the
 * LandingFragment class key. An AndroidInjector lookup for that fragment class then finds this
 * factory.
 */
package com.lantedor.bookdoc.newArch.features.landing.di;

import com.lantedor.bookdoc.newArch.features.landing.LandingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LandingInjectorModule_ContributesLandingFragment.LandingFragmentSubcomponent.class
)
public abstract class LandingInjectorModule_ContributesLandingFragment {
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
