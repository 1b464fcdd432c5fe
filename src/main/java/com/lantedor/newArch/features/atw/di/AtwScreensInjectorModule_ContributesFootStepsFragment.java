package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.FootstepsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * FootstepsFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesFootStepsFragment.FootstepsFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesFootStepsFragment {
  private AtwScreensInjectorModule_ContributesFootStepsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FootstepsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FootstepsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FootstepsFragmentSubcomponent extends AndroidInjector<FootstepsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FootstepsFragment> {}
  }
}
