/*
 * Makes AddSleepTimeActivity injectable through dagger-android by declaring a subcomponent for it
 * and binding the subcomponent's factory into the class-keyed map of AndroidInjector factories.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.AddSleepTimeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = HealthManagementInjectorModule_ContributesAddSleepTimeActivity.AddSleepTimeActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAddSleepTimeActivity {
  private HealthManagementInjectorModule_ContributesAddSleepTimeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddSleepTimeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddSleepTimeActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector fixes this subcomponent to one job: injecting the members of the
   * single AddSleepTimeActivity instance passed to its factory.
   */
  @Subcomponent
  public interface AddSleepTimeActivitySubcomponent extends AndroidInjector<AddSleepTimeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddSleepTimeActivity> {}
  }
}
