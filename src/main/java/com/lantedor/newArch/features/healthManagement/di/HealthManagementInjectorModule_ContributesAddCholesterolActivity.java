/*
 * Makes AddCholesterolActivity injectable via dagger.android. A subcomponent for the activity is
 * declared, and its factory is contributed to the class-keyed map of injector factories used to
 * resolve an injector at runtime.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.AddCholesterolActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesAddCholesterolActivity.AddCholesterolActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAddCholesterolActivity {
  private HealthManagementInjectorModule_ContributesAddCholesterolActivity() {}

  /**
   * IntoMap with ClassKey merges this single entry into the shared multibound map. A second
   * binding under the same key would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(AddCholesterolActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCholesterolActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddCholesterolActivitySubcomponent extends AndroidInjector<AddCholesterolActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCholesterolActivity> {}
  }
}
