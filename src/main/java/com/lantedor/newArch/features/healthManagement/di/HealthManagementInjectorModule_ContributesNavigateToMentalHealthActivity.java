/*
 * Lets dagger.android inject NavigateToMentalHealthActivity: it declares a subcomponent for the
 * activity and binds that subcomponent's factory into the class-keyed injector-factory map.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.flutterhandling.view.NavigateToMentalHealthActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesNavigateToMentalHealthActivity.NavigateToMentalHealthActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesNavigateToMentalHealthActivity {
  private HealthManagementInjectorModule_ContributesNavigateToMentalHealthActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NavigateToMentalHealthActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NavigateToMentalHealthActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface NavigateToMentalHealthActivitySubcomponent
      extends AndroidInjector<NavigateToMentalHealthActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NavigateToMentalHealthActivity> {}
  }
}
