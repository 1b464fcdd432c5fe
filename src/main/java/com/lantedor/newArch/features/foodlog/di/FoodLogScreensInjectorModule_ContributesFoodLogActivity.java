package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.FoodLogActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for FoodLogActivity through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesFoodLogActivity.FoodLogActivitySubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesFoodLogActivity {
  private FoodLogScreensInjectorModule_ContributesFoodLogActivity() {}

  /**
   * Map entry keyed by FoodLogActivity; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(FoodLogActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoodLogActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FoodLogActivitySubcomponent extends AndroidInjector<FoodLogActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FoodLogActivity> {}
  }
}
