/*
 * Declares a Dagger subcomponent that injects DetailsBloodGlucoseActivity and contributes its
 * factory to the class-keyed AndroidInjector factory map, where dagger-android looks it up by the
 * activity's runtime class.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsBloodGlucoseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity.DetailsBloodGlucoseActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity {
  private HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity() {}

  /**
   * Binds the nested subcomponent Factory under DetailsBloodGlucoseActivity.class; a duplicate key
   * for that class in the same component would be rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailsBloodGlucoseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailsBloodGlucoseActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsBloodGlucoseActivitySubcomponent extends AndroidInjector<DetailsBloodGlucoseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsBloodGlucoseActivity> {}
  }
}
