/*
 * Registers HealthDataDetailsActivity with Dagger's Android injection. Its subcomponent injects
 * the activity, and that subcomponent's factory is added to the multibound map keyed by class. The
 * injection lookup for HealthDataDetailsActivity, which the home screen opens for most metric
 * rows, resolves here.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.datadetails.view.HealthDataDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesHealthDataDetailsActivity.HealthDataDetailsActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesHealthDataDetailsActivity {
  private HealthManagementInjectorModule_ContributesHealthDataDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HealthDataDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthDataDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HealthDataDetailsActivitySubcomponent
      extends AndroidInjector<HealthDataDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthDataDetailsActivity> {}
  }
}
