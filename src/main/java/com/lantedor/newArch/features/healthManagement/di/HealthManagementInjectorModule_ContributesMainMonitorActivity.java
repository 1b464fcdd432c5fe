/*
 * Lets dagger.android inject MainMonitorActivity: the module declares a subcomponent for that
 * activity and puts the subcomponent's factory into the class-keyed map of injector factories,
 * where a dispatching injector looks it up by the activity's class.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.MainMonitorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesMainMonitorActivity.MainMonitorActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesMainMonitorActivity {
  private HealthManagementInjectorModule_ContributesMainMonitorActivity() {}

  /**
   * The key is the exact class, so a subclass of the activity finds no factory in this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MainMonitorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainMonitorActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainMonitorActivitySubcomponent
      extends AndroidInjector<MainMonitorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainMonitorActivity> {}
  }
}
