/*
 * Installs a Dagger subcomponent that injects AddCholesterolActivity and contributes its factory
 * to the class-keyed AndroidInjector factory map, where dagger-android finds it by the activity's
 * runtime class.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.AddCholesterolActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = HealthManagementInjectorModule_ContributesAddCholesterolActivity.AddCholesterolActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAddCholesterolActivity {
  private HealthManagementInjectorModule_ContributesAddCholesterolActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddCholesterolActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddCholesterolActivitySubcomponent.Factory builder);

  /**
   * Factory.create(activity) builds a new subcomponent per call; that subcomponent then injects
   * the members of the activity it was given.
   */
  @Subcomponent
  public interface AddCholesterolActivitySubcomponent extends AndroidInjector<AddCholesterolActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCholesterolActivity> {}
  }
}
