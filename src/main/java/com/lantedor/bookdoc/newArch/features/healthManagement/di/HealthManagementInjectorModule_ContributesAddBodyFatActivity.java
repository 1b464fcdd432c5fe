/*
 * Registers an injector for AddBodyFatActivity with dagger-android: a subcomponent for that
 * activity is declared, and its factory is bound into the class-keyed map of AndroidInjector
 * factories.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.AddBodyFatActivity;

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

  @Binds
  @IntoMap
  @ClassKey(AddBodyFatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddBodyFatActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddBodyFatActivitySubcomponent extends AndroidInjector<AddBodyFatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBodyFatActivity> {}
  }
}
