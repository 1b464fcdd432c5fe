/*
 * Makes IotBaseActivity injectable through Dagger's Android support. The nested subcomponent
 * injects it, and the subcomponent's factory is bound into the class-keyed map of injector
 * factories.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.IotBaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesIotBaseActivity.IotBaseActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesIotBaseActivity {
  private HealthManagementInjectorModule_ContributesIotBaseActivity() {}

  /**
   * The lookup uses the exact runtime class, so only an IotBaseActivity instance itself matches
   * this key, not its subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(IotBaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IotBaseActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface IotBaseActivitySubcomponent
      extends AndroidInjector<IotBaseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IotBaseActivity> {}
  }
}
