/*
 * Connects AddHeightActivity to dagger-android: a subcomponent for the activity is declared here,
 * and its factory is bound into the AndroidInjector factory map under AddHeightActivity.class.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.AddHeightActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = HealthManagementInjectorModule_ContributesAddHeightActivity.AddHeightActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAddHeightActivity {
  /**
   * Private constructor on an abstract module: the class holds only Dagger declarations and cannot
   * be instantiated.
   */
  private HealthManagementInjectorModule_ContributesAddHeightActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddHeightActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddHeightActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddHeightActivitySubcomponent extends AndroidInjector<AddHeightActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddHeightActivity> {}
  }
}
