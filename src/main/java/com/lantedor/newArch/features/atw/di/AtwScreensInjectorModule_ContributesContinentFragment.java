package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.ContinentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * ContinentFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesContinentFragment.ContinentFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesContinentFragment {
  private AtwScreensInjectorModule_ContributesContinentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContinentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContinentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContinentFragmentSubcomponent extends AndroidInjector<ContinentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContinentFragment> {}
  }
}
