package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwCountryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwCountryFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributeAtwCountryFragment.AtwCountryFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributeAtwCountryFragment {
  private AtwScreensInjectorModule_ContributeAtwCountryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtwCountryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwCountryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwCountryFragmentSubcomponent extends AndroidInjector<AtwCountryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwCountryFragment> {}
  }
}
