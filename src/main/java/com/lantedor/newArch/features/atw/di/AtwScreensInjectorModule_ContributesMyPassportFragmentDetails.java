package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.MyPassportFragmentDetails;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * MyPassportFragmentDetails can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesMyPassportFragmentDetails.MyPassportFragmentDetailsSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesMyPassportFragmentDetails {
  private AtwScreensInjectorModule_ContributesMyPassportFragmentDetails() {}

  @Binds
  @IntoMap
  @ClassKey(MyPassportFragmentDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyPassportFragmentDetailsSubcomponent.Factory builder);

  @Subcomponent
  public interface MyPassportFragmentDetailsSubcomponent extends AndroidInjector<MyPassportFragmentDetails> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPassportFragmentDetails> {}
  }
}
