/*
 * Makes HealthDataEntryActivity injectable. A subcomponent for that activity performs member
 * injection. Its factory is entered into the class-keyed map of injector factories under
 * HealthDataEntryActivity, which is where injection for the activity is looked up.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.dataentry.view.HealthDataEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesHealthDataEntryActivity.HealthDataEntryActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesHealthDataEntryActivity {
  private HealthManagementInjectorModule_ContributesHealthDataEntryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HealthDataEntryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthDataEntryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HealthDataEntryActivitySubcomponent
      extends AndroidInjector<HealthDataEntryActivity> {
    /**
     * The factory takes the activity instance and builds one subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthDataEntryActivity> {}
  }
}
