/*
 * Declares the subcomponent that injects AddWeightActivity and binds its factory into the
 * class-keyed AndroidInjector factory map used by dagger-android to locate injectors.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.AddWeightActivity;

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
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddWeightActivitySubcomponent.Factory builder);

  /**
   * Each Factory.create(activity) call yields a new subcomponent that injects only the activity
   * instance it received, so there is one subcomponent per injected activity.
   */
  @Subcomponent
  public interface AddWeightActivitySubcomponent extends AndroidInjector<AddWeightActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddWeightActivity> {}
  }
}
