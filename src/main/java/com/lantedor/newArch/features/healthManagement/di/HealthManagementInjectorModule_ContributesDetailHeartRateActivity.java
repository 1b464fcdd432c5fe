/*
 * Makes DetailsHeartRateActivity injectable by dagger-android, which finds the activity's
 * subcomponent factory in a map keyed by DetailsHeartRateActivity.class.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.DetailsHeartRateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesDetailHeartRateActivity.DetailsHeartRateActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesDetailHeartRateActivity {
  private HealthManagementInjectorModule_ContributesDetailHeartRateActivity() {}

  /**
   * If this entry is not reachable from the parent component, dagger-android finds no factory for
   * the activity class and injection throws.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailsHeartRateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsHeartRateActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsHeartRateActivitySubcomponent
      extends AndroidInjector<DetailsHeartRateActivity> {
    /**
     * Dagger implements this factory; create takes the activity instance and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsHeartRateActivity> {}
  }
}
