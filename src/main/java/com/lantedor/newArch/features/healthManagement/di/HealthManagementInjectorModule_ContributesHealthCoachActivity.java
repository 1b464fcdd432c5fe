/*
 * Lets HealthCoachActivity, from the healthcoach package, be injected by Dagger. A subcomponent
 * for the activity does the injection, and its factory is stored under HealthCoachActivity in the
 * class-keyed map of injector factories.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthcoach.HealthCoachActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesHealthCoachActivity.HealthCoachActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesHealthCoachActivity {
  private HealthManagementInjectorModule_ContributesHealthCoachActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HealthCoachActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthCoachActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HealthCoachActivitySubcomponent
      extends AndroidInjector<HealthCoachActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthCoachActivity> {}
  }
}
