/*
 * Provides dagger.android injection for AddHeightActivity. It declares a subcomponent tied to the
 * activity and registers the subcomponent's factory in the injector-factory map under the activity
 * class.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.AddHeightActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesAddHeightActivity.AddHeightActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAddHeightActivity {
  /**
   * Never instantiated. The private constructor leaves only the abstract binding for Dagger to
   * process.
   */
  private HealthManagementInjectorModule_ContributesAddHeightActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddHeightActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddHeightActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddHeightActivitySubcomponent extends AndroidInjector<AddHeightActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddHeightActivity> {}
  }
}
