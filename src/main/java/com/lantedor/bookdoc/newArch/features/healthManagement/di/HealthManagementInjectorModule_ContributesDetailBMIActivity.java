/*
 * Lets dagger-android inject DetailsBMIActivity by declaring a subcomponent for it and putting
 * that subcomponent's factory into the map of AndroidInjector factories keyed by
 * DetailsBMIActivity.class.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsBMIActivity;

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

  /**
   * The map key is the activity class, not the module name, so a lookup for DetailsBMIActivity
   * lands on this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailsBMIActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailsBMIActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsBMIActivitySubcomponent extends AndroidInjector<DetailsBMIActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsBMIActivity> {}
  }
}
