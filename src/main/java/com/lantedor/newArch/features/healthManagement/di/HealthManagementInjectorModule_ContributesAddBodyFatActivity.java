/*
 * Lets dagger.android inject AddBodyFatActivity. A subcomponent scoped to that activity is
 * declared here, and its factory is entered into the injector-factory map under the activity class
 * so it can be found at injection time.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.AddBodyFatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesAddBodyFatActivity.AddBodyFatActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAddBodyFatActivity {
  private HealthManagementInjectorModule_ContributesAddBodyFatActivity() {}

  /**
   * If this entry is removed, injecting AddBodyFatActivity fails, because no factory is found for
   * its class.
   */
  @Binds
  @IntoMap
  @ClassKey(AddBodyFatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddBodyFatActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddBodyFatActivitySubcomponent extends AndroidInjector<AddBodyFatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBodyFatActivity> {}
  }
}
