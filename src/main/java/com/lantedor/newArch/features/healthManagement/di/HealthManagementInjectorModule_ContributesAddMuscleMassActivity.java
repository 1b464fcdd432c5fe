/*
 * Hooks AddMuscleMassActivity into dagger.android. The module declares a subcomponent for the
 * activity and binds that subcomponent's factory into the class-keyed injector-factory map, where
 * a dispatching injector looks it up.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.AddMuscleMassActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesAddMuscleMassActivity.AddMuscleMassActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAddMuscleMassActivity {
  private HealthManagementInjectorModule_ContributesAddMuscleMassActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddMuscleMassActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddMuscleMassActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddMuscleMassActivitySubcomponent extends AndroidInjector<AddMuscleMassActivity> {
    /**
     * Dagger implements this interface. Its inherited create method takes the activity and returns
     * an injector for its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddMuscleMassActivity> {}
  }
}
