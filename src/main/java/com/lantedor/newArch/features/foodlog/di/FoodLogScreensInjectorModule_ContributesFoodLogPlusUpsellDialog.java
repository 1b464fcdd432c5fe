package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.upgrade.FoodLogPlusUpsellDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for FoodLogPlusUpsellDialog through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesFoodLogPlusUpsellDialog.FoodLogPlusUpsellDialogSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesFoodLogPlusUpsellDialog {
  private FoodLogScreensInjectorModule_ContributesFoodLogPlusUpsellDialog() {}

  /**
   * Map entry keyed by FoodLogPlusUpsellDialog; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(FoodLogPlusUpsellDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoodLogPlusUpsellDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface FoodLogPlusUpsellDialogSubcomponent extends AndroidInjector<FoodLogPlusUpsellDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FoodLogPlusUpsellDialog> {}
  }
}
