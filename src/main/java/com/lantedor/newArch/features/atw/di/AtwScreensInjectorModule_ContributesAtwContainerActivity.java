package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwContainerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwContainerActivity can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwContainerActivity.AtwContainerActivitySubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwContainerActivity {
  private AtwScreensInjectorModule_ContributesAtwContainerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AtwContainerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwContainerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AtwContainerActivitySubcomponent extends AndroidInjector<AtwContainerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwContainerActivity> {}
  }
}
