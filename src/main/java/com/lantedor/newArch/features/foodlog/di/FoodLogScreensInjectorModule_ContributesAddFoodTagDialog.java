/*
 * Adds AddFoodTagDialog to dagger.android's injector map. The class key points to the dialog's
 * subcomponent factory, which creates an AndroidInjector that performs member injection on one
 * dialog instance.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.addmeal.AddFoodTagDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesAddFoodTagDialog.AddFoodTagDialogSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesAddFoodTagDialog {
  private FoodLogScreensInjectorModule_ContributesAddFoodTagDialog() {}

  @Binds
  @IntoMap
  @ClassKey(AddFoodTagDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddFoodTagDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface AddFoodTagDialogSubcomponent extends AndroidInjector<AddFoodTagDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddFoodTagDialog> {}
  }
}
