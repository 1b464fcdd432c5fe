package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.upgrade.PackageSelectionDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for PackageSelectionDialog through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesPackageSelectionDialog.PackageSelectionDialogSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesPackageSelectionDialog {
  private FoodLogScreensInjectorModule_ContributesPackageSelectionDialog() {}

  /**
   * Map entry keyed by PackageSelectionDialog; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(PackageSelectionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PackageSelectionDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PackageSelectionDialogSubcomponent extends AndroidInjector<PackageSelectionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PackageSelectionDialog> {}
  }
}
