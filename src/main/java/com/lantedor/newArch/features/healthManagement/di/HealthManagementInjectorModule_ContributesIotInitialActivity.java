/*
 * Registers IotInitialActivity for Dagger member injection. Its subcomponent performs the
 * injection. Its factory is placed under the activity class in the map of injector factories,
 * where the injection request for that activity is resolved.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.IotInitialActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesIotInitialActivity.IotInitialActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesIotInitialActivity {
  /**
   * The private constructor keeps the module from being instantiated; Dagger uses only its
   * abstract binding.
   */
  private HealthManagementInjectorModule_ContributesIotInitialActivity() {}

  @Binds
  @IntoMap
  @ClassKey(IotInitialActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IotInitialActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface IotInitialActivitySubcomponent
      extends AndroidInjector<IotInitialActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IotInitialActivity> {}
  }
}
