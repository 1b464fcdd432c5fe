/*
 * Hooks DetailsMuscleMassActivity into Dagger's Android injection. The nested subcomponent
 * performs the member injection. Its factory becomes the value under the activity's class in the
 * map of injector factories, which is used when the activity requests injection.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.DetailsMuscleMassActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesDetailsMuscleMassActivity.DetailsMuscleMassActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesDetailsMuscleMassActivity {
  private HealthManagementInjectorModule_ContributesDetailsMuscleMassActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DetailsMuscleMassActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsMuscleMassActivitySubcomponent.Factory builder);

  /**
   * The subcomponent sees the bindings of the component that installs this module; it declares no
   * modules of its own.
   */
  @Subcomponent
  public interface DetailsMuscleMassActivitySubcomponent
      extends AndroidInjector<DetailsMuscleMassActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsMuscleMassActivity> {}
  }
}
