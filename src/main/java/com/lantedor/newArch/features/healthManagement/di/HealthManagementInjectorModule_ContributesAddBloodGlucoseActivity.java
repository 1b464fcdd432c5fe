/*
 * Makes AddBloodGlucoseActivity injectable through dagger.android. It declares a dedicated
 * subcomponent and adds that subcomponent's factory to the injector-factory map, keyed by the
 * activity's class.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.AddBloodGlucoseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesAddBloodGlucoseActivity.AddBloodGlucoseActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAddBloodGlucoseActivity {
  /**
   * The private constructor stops anyone from creating this module. Dagger reads only its abstract
   * binding.
   */
  private HealthManagementInjectorModule_ContributesAddBloodGlucoseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddBloodGlucoseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddBloodGlucoseActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddBloodGlucoseActivitySubcomponent extends AndroidInjector<AddBloodGlucoseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBloodGlucoseActivity> {}
  }
}
