/*
 * Lets dagger.android inject SelectDeviceActivity by declaring a subcomponent for it and binding
 * the subcomponent's factory into the map of injector factories keyed by class.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.SelectDeviceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that component's bindings.
 */
@Module(
    subcomponents = HealthManagementInjectorModule_ContributesSelectDeviceActivity.SelectDeviceActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesSelectDeviceActivity {
  private HealthManagementInjectorModule_ContributesSelectDeviceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SelectDeviceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectDeviceActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SelectDeviceActivitySubcomponent
      extends AndroidInjector<SelectDeviceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectDeviceActivity> {}
  }
}
