/*
 * Connects AddHeartRateActivity to dagger.android. It declares a subcomponent for that activity
 * and binds the subcomponent's factory into the class-keyed map of injector factories that a
 * dispatching injector reads.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.AddHeartRateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesAddCHeartRateActivity.AddHeartRateActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAddCHeartRateActivity {
  private HealthManagementInjectorModule_ContributesAddCHeartRateActivity() {}

  /**
   * The map key is AddHeartRateActivity.class. Only instances of exactly that class resolve to
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AddHeartRateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddHeartRateActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddHeartRateActivitySubcomponent extends AndroidInjector<AddHeartRateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddHeartRateActivity> {}
  }
}
