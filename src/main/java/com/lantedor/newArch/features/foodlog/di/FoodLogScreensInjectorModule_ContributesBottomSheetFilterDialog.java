/*
 * Registers RecipeFilterDialog for dagger.android injection. The dialog's subcomponent factory is
 * bound into the class-keyed injector map, so injecting a RecipeFilterDialog looks up that entry
 * and builds a subcomponent for it.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeFilterDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesBottomSheetFilterDialog.RecipeFilterDialogSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesBottomSheetFilterDialog {
  private FoodLogScreensInjectorModule_ContributesBottomSheetFilterDialog() {}

  /**
   * The dispatching injector matches this key against the exact runtime class being injected, so a
   * subclass of RecipeFilterDialog would not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RecipeFilterDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecipeFilterDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface RecipeFilterDialogSubcomponent extends AndroidInjector<RecipeFilterDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipeFilterDialog> {}
  }
}
