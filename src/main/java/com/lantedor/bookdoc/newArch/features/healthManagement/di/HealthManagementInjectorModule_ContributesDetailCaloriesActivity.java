/*
 * Gives dagger-android an injector for DetailsCaloriesActivity: a subcomponent for the activity is
 * declared, and its factory is bound into the AndroidInjector factory map keyed by
 * DetailsCaloriesActivity.class.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsCaloriesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = HealthManagementInjectorModule_ContributesDetailCaloriesActivity.DetailsCaloriesActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesDetailCaloriesActivity {
  /**
   * Private constructor on an abstract class: the module only carries Dagger declarations and
   * cannot be instantiated.
   */
  private HealthManagementInjectorModule_ContributesDetailCaloriesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DetailsCaloriesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailsCaloriesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsCaloriesActivitySubcomponent extends AndroidInjector<DetailsCaloriesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsCaloriesActivity> {}
  }
}
