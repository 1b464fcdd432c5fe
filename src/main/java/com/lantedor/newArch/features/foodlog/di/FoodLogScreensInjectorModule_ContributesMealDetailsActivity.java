package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for MealDetailsActivity through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesMealDetailsActivity.MealDetailsActivitySubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesMealDetailsActivity {
  private FoodLogScreensInjectorModule_ContributesMealDetailsActivity() {}

  /**
   * Map entry keyed by MealDetailsActivity; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(MealDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MealDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MealDetailsActivitySubcomponent extends AndroidInjector<MealDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MealDetailsActivity> {}
  }
}
