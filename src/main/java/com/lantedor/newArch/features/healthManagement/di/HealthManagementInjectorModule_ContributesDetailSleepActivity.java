/*
 * Connects DetailsSleepTimeActivity to Dagger's Android injection. The nested subcomponent injects
 * the activity's members. Its factory is bound into the map of injector factories keyed by class,
 * which the dispatching injector consults when the activity asks to be injected.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.DetailsSleepTimeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesDetailSleepActivity.DetailsSleepTimeActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesDetailSleepActivity {
  private HealthManagementInjectorModule_ContributesDetailSleepActivity() {}

  /**
   * The class key must match the exact runtime class, so a subclass of DetailsSleepTimeActivity
   * finds no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailsSleepTimeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsSleepTimeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsSleepTimeActivitySubcomponent
      extends AndroidInjector<DetailsSleepTimeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsSleepTimeActivity> {}
  }
}
