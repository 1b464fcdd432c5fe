/*
 * Registers DetailsVisceralFatActivity for Dagger Android injection by pairing two things: a
 * subcomponent that injects the activity, and a map binding from the activity's class to that
 * subcomponent's factory. The dispatching injector reads that map when the activity asks to be
 * injected, so this module has to be installed in the component that holds the map.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.DetailsVisceralFatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesDetailsVisceralFatActivity.DetailsVisceralFatActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesDetailsVisceralFatActivity {
  private HealthManagementInjectorModule_ContributesDetailsVisceralFatActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DetailsVisceralFatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsVisceralFatActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsVisceralFatActivitySubcomponent
      extends AndroidInjector<DetailsVisceralFatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsVisceralFatActivity> {}
  }
}
