/*
 * Declares a subcomponent that injects AddMuscleMassActivity and registers its factory, keyed by
 * AddMuscleMassActivity.class, in the map of AndroidInjector factories that dagger-android
 * consults for each activity class.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.AddMuscleMassActivity;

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

  /**
   * The key must be exactly AddMuscleMassActivity.class; lookups use the instance's runtime class,
   * so a subclass would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(AddMuscleMassActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddMuscleMassActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddMuscleMassActivitySubcomponent extends AndroidInjector<AddMuscleMassActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddMuscleMassActivity> {}
  }
}
