/*
 * Provides the per-activity injector for DetailsCholesterolActivity: the module names a
 * subcomponent and adds its factory to the map that dagger-android searches by activity class.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.DetailsCholesterolActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesDetailCholesterolActivity.DetailsCholesterolActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesDetailCholesterolActivity {
  /**
   * Never constructed; Dagger reads only the abstract binding.
   */
  private HealthManagementInjectorModule_ContributesDetailCholesterolActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DetailsCholesterolActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsCholesterolActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent an inject method for the activity; with no
   * modules listed, every dependency comes from the parent.
   */
  @Subcomponent
  public interface DetailsCholesterolActivitySubcomponent
      extends AndroidInjector<DetailsCholesterolActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsCholesterolActivity> {}
  }
}
