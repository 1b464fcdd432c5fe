package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwFullMenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwFullMenuFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwFullMenuFragment.AtwFullMenuFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwFullMenuFragment {
  private AtwScreensInjectorModule_ContributesAtwFullMenuFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtwFullMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwFullMenuFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwFullMenuFragmentSubcomponent extends AndroidInjector<AtwFullMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwFullMenuFragment> {}
  }
}
