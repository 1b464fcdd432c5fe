/*
 * Registers AddCaloriesActivity for dagger.android injection. The module installs a subcomponent
 * for the activity and adds its factory to the injector-factory map, keyed by the activity class,
 * for lookup during injection.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.AddCaloriesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesAddCaloriesActivity.AddCaloriesActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAddCaloriesActivity {
  private HealthManagementInjectorModule_ContributesAddCaloriesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddCaloriesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCaloriesActivitySubcomponent.Factory builder);

  /**
   * Bindings inside this subcomponent can use the activity instance, because the factory binds it
   * when creating the injector.
   */
  @Subcomponent
  public interface AddCaloriesActivitySubcomponent extends AndroidInjector<AddCaloriesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCaloriesActivity> {}
  }
}
