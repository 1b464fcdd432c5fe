/*
 * Makes CheckWearableActivity injectable through dagger.android. The module declares a
 * subcomponent for the activity and binds that subcomponent's factory into the class-keyed map of
 * injector factories used to find an injector at runtime.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.flutterhandling.view.CheckWearableActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesCheckWearableActivity.CheckWearableActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesCheckWearableActivity {
  private HealthManagementInjectorModule_ContributesCheckWearableActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CheckWearableActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckWearableActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CheckWearableActivitySubcomponent extends AndroidInjector<CheckWearableActivity> {
    /**
     * Dagger implements this interface. Its inherited create method binds the activity instance
     * and returns the injector for its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckWearableActivity> {}
  }
}
