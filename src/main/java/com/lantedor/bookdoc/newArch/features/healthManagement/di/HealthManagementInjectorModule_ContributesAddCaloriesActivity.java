/*
 * Gives dagger-android an injector for AddCaloriesActivity by declaring a per-activity
 * subcomponent and binding its factory into the multibound map of AndroidInjector factories keyed
 * by class.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.AddCaloriesActivity;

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

  /**
   * A second binding with the same class key in one component would be a duplicate map key, which
   * Dagger rejects.
   */
  @Binds
  @IntoMap
  @ClassKey(AddCaloriesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddCaloriesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddCaloriesActivitySubcomponent extends AndroidInjector<AddCaloriesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCaloriesActivity> {}
  }
}
