package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwCheckpointFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwCheckpointFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributeAtwCheckPointFragment.AtwCheckpointFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributeAtwCheckPointFragment {
  private AtwScreensInjectorModule_ContributeAtwCheckPointFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtwCheckpointFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwCheckpointFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwCheckpointFragmentSubcomponent extends AndroidInjector<AtwCheckpointFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwCheckpointFragment> {}
  }
}
