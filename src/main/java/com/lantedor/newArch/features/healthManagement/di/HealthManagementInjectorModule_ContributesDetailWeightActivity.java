/*
 * Makes DetailsWeightActivity injectable through Dagger's Android support. The activity's own
 * subcomponent does the injection. The subcomponent's factory is entered into the class-keyed map
 * of injector factories, so the injection lookup for that activity reaches this subcomponent.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.DetailsWeightActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesDetailWeightActivity.DetailsWeightActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesDetailWeightActivity {
  /**
   * The constructor is private and the class abstract, so Dagger reads the bindings without ever
   * creating the module.
   */
  private HealthManagementInjectorModule_ContributesDetailWeightActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DetailsWeightActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsWeightActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsWeightActivitySubcomponent
      extends AndroidInjector<DetailsWeightActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsWeightActivity> {}
  }
}
