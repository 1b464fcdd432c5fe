/*
 * Registers CheckHealthDataSummaryActivity with dagger.android. It installs a subcomponent for
 * that activity and contributes the subcomponent's factory to the injector-factory map, keyed by
 * the activity class. Asking to be injected then resolves to this subcomponent.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.flutterhandling.view.CheckHealthDataSummaryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesCheckHealthDataSummaryActivity.CheckHealthDataSummaryActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesCheckHealthDataSummaryActivity {
  private HealthManagementInjectorModule_ContributesCheckHealthDataSummaryActivity() {}

  /**
   * This entry joins the shared class-keyed map. Removing it leaves CheckHealthDataSummaryActivity
   * with no injector factory, and injection fails.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckHealthDataSummaryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckHealthDataSummaryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CheckHealthDataSummaryActivitySubcomponent extends AndroidInjector<CheckHealthDataSummaryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckHealthDataSummaryActivity> {}
  }
}
