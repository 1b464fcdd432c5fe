package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwLandingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwLandingFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwLandingFragment.AtwLandingFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwLandingFragment {
  private AtwScreensInjectorModule_ContributesAtwLandingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtwLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwLandingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwLandingFragmentSubcomponent extends AndroidInjector<AtwLandingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwLandingFragment> {}
  }
}
