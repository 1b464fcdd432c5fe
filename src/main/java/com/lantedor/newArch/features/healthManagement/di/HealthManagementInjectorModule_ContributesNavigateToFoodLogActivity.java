/*
 * Lets dagger.android inject NavigateToFoodLogActivity: a subcomponent is declared for it, and
 * @Binds places the subcomponent's factory into the map of injector factories keyed by class,
 * which is consulted when an instance of that class is injected.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.flutterhandling.view.NavigateToFoodLogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesNavigateToFoodLogActivity.NavigateToFoodLogActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesNavigateToFoodLogActivity {
  private HealthManagementInjectorModule_ContributesNavigateToFoodLogActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NavigateToFoodLogActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NavigateToFoodLogActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface NavigateToFoodLogActivitySubcomponent
      extends AndroidInjector<NavigateToFoodLogActivity> {
    /**
     * The factory takes the activity instance and returns the subcomponent that fills that
     * instance's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NavigateToFoodLogActivity> {}
  }
}
