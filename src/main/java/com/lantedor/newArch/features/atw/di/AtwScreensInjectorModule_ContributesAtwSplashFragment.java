package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwSplashFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwSplashFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwSplashFragment.AtwSplashFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwSplashFragment {
  private AtwScreensInjectorModule_ContributesAtwSplashFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtwSplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwSplashFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwSplashFragmentSubcomponent extends AndroidInjector<AtwSplashFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwSplashFragment> {}
  }
}
