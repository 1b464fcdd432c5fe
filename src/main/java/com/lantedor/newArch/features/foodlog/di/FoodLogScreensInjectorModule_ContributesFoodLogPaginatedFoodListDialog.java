/*
 * Hooks FoodLogPaginatedFoodListDialog into dagger-android: the dialog's class keys this
 * subcomponent's factory in the shared injector map, and the dispatching injector uses that
 * factory to build a subcomponent and inject the dialog.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.oldArch.common.views.FoodLogPaginatedFoodListDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for FoodLogPaginatedFoodListDialog through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesFoodLogPaginatedFoodListDialog.FoodLogPaginatedFoodListDialogSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesFoodLogPaginatedFoodListDialog {
  /**
   * Private so the abstract module is never constructed.
   */
  private FoodLogScreensInjectorModule_ContributesFoodLogPaginatedFoodListDialog() {}

  /**
   * Map entry keyed by FoodLogPaginatedFoodListDialog; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(FoodLogPaginatedFoodListDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoodLogPaginatedFoodListDialogSubcomponent.Factory builder);

  /**
   * With no modules listed, the dialog's dependencies resolve only from the enclosing component.
   */
  @Subcomponent
  public interface FoodLogPaginatedFoodListDialogSubcomponent extends AndroidInjector<FoodLogPaginatedFoodListDialog> {
    /**
     * Creating the subcomponent takes the dialog instance itself as a bound value.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FoodLogPaginatedFoodListDialog> {}
  }
}
