/*
 * Registers how DetailsBMIActivity gets its members injected. The binding puts the activity's
 * subcomponent factory into a map keyed by the activity class, where dagger-android's injector
 * finds it when the activity asks to be injected.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.DetailsBMIActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesDetailBMIActivity.DetailsBMIActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesDetailBMIActivity {
  private HealthManagementInjectorModule_ContributesDetailBMIActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DetailsBMIActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsBMIActivitySubcomponent.Factory builder);

  /**
   * Declares no modules, so the subcomponent sees only the bindings of its parent component.
   */
  @Subcomponent
  public interface DetailsBMIActivitySubcomponent
      extends AndroidInjector<DetailsBMIActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsBMIActivity> {}
  }
}
