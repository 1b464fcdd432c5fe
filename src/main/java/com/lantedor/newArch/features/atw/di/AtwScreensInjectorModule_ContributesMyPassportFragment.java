package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.MyPassportFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * MyPassportFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesMyPassportFragment.MyPassportFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesMyPassportFragment {
  private AtwScreensInjectorModule_ContributesMyPassportFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyPassportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyPassportFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyPassportFragmentSubcomponent extends AndroidInjector<MyPassportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPassportFragment> {}
  }
}
