package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwCongratulations;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwCongratulations can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwCongratulation.AtwCongratulationsSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwCongratulation {
  private AtwScreensInjectorModule_ContributesAtwCongratulation() {}

  @Binds
  @IntoMap
  @ClassKey(AtwCongratulations.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwCongratulationsSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwCongratulationsSubcomponent extends AndroidInjector<AtwCongratulations> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwCongratulations> {}
  }
}
