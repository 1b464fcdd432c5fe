/*
 * Registers a Dagger subcomponent for AddVisceralFatActivity and contributes its factory to the
 * AndroidInjector factory map under that activity's class, so dagger-android can build an injector
 * for it on demand.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.AddVisceralFatActivity;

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

  @Binds
  @IntoMap
  @ClassKey(AddVisceralFatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddVisceralFatActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddVisceralFatActivitySubcomponent extends AndroidInjector<AddVisceralFatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddVisceralFatActivity> {}
  }
}
