package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwErrorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwErrorFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwErrorFragment.AtwErrorFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwErrorFragment {
  private AtwScreensInjectorModule_ContributesAtwErrorFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtwErrorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwErrorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwErrorFragmentSubcomponent extends AndroidInjector<AtwErrorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwErrorFragment> {}
  }
}
