/*
 * Makes AddWeightActivity injectable through dagger.android. A subcomponent for the activity is
 * declared, and its factory is bound into the class-keyed injector-factory map used at injection
 * time.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.AddWeightActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesAddWeightActivity.AddWeightActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAddWeightActivity {
  private HealthManagementInjectorModule_ContributesAddWeightActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddWeightActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddWeightActivitySubcomponent.Factory builder);

  /**
   * Injects the members of an AddWeightActivity once the factory has built it from that activity
   * instance.
   */
  @Subcomponent
  public interface AddWeightActivitySubcomponent extends AndroidInjector<AddWeightActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddWeightActivity> {}
  }
}
