/*
 * Registers HealthCarnivalActivity with dagger.android. The subcomponent's factory is bound into
 * the map of AndroidInjector factories under the activity's class. A dispatching injector can then
 * look up that class and create the subcomponent that injects the activity.
 */
package com.lantedor.newArch.features.healthCarnival.di;

import com.lantedor.newArch.features.healthCarnival.HealthCarnivalActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity.HealthCarnivalActivitySubcomponent.class
)
public abstract class HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity {
  /**
   * The class is private and abstract, so it is never instantiated; Dagger reads only its
   * annotations.
   */
  private HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(HealthCarnivalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthCarnivalActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HealthCarnivalActivitySubcomponent extends AndroidInjector<HealthCarnivalActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthCarnivalActivity> {
    }
  }
}
