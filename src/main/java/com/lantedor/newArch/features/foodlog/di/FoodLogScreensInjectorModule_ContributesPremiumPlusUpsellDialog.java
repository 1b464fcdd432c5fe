package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.upgrade.PremiumPlusUpsellDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for PremiumPlusUpsellDialog through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesPremiumPlusUpsellDialog.PremiumPlusUpsellDialogSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesPremiumPlusUpsellDialog {
  private FoodLogScreensInjectorModule_ContributesPremiumPlusUpsellDialog() {}

  /**
   * Map entry keyed by PremiumPlusUpsellDialog; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(PremiumPlusUpsellDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PremiumPlusUpsellDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PremiumPlusUpsellDialogSubcomponent extends AndroidInjector<PremiumPlusUpsellDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PremiumPlusUpsellDialog> {}
  }
}
