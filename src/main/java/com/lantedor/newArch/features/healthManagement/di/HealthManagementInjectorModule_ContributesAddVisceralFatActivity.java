/*
 * Enables dagger.android injection for AddVisceralFatActivity. The module declares a subcomponent
 * for the activity and adds its factory to the injector-factory map under the activity class,
 * where a dispatching injector finds it.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.AddVisceralFatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesAddVisceralFatActivity.AddVisceralFatActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAddVisceralFatActivity {
  private HealthManagementInjectorModule_ContributesAddVisceralFatActivity() {}

  /**
   * Without this map entry, injecting AddVisceralFatActivity fails, because no factory is
   * registered for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(AddVisceralFatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddVisceralFatActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddVisceralFatActivitySubcomponent extends AndroidInjector<AddVisceralFatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddVisceralFatActivity> {}
  }
}
