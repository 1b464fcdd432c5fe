package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwSosSendRequestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwSosSendRequestFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwSosSendRequestFragment.AtwSosSendRequestFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwSosSendRequestFragment {
  private AtwScreensInjectorModule_ContributesAtwSosSendRequestFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtwSosSendRequestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwSosSendRequestFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwSosSendRequestFragmentSubcomponent extends AndroidInjector<AtwSosSendRequestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwSosSendRequestFragment> {}
  }
}
