package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwJoinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwJoinFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwJoinFragment.AtwJoinFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwJoinFragment {
  private AtwScreensInjectorModule_ContributesAtwJoinFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtwJoinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwJoinFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwJoinFragmentSubcomponent extends AndroidInjector<AtwJoinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwJoinFragment> {}
  }
}
