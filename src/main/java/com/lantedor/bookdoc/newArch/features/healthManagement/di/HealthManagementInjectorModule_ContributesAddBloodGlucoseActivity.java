/*
 * Lets dagger-android inject AddBloodGlucoseActivity: the module installs a subcomponent for that
 * activity and registers the subcomponent's factory in the multibound map of AndroidInjector
 * factories under the activity's class.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.AddBloodGlucoseActivity;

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
  private HealthManagementInjectorModule_ContributesAddBloodGlucoseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddBloodGlucoseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddBloodGlucoseActivitySubcomponent.Factory builder);

  /**
   * Each injection goes through Factory.create(activity), which builds a fresh subcomponent for
   * that one activity instance and then fills its injectable members.
   */
  @Subcomponent
  public interface AddBloodGlucoseActivitySubcomponent extends AndroidInjector<AddBloodGlucoseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBloodGlucoseActivity> {}
  }
}
