/*
 * Wires DetailsCaloriesActivity into dagger-android injection by binding its subcomponent factory
 * into the multibound map under the activity's class.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.DetailsCaloriesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesDetailCaloriesActivity.DetailsCaloriesActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesDetailCaloriesActivity {
  private HealthManagementInjectorModule_ContributesDetailCaloriesActivity() {}

  /**
   * Binds rather than provides: the bound object is Dagger's own implementation of the nested
   * Factory, exposed under the wildcard AndroidInjector.Factory type that the map uses.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailsCaloriesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsCaloriesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsCaloriesActivitySubcomponent
      extends AndroidInjector<DetailsCaloriesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsCaloriesActivity> {}
  }
}
