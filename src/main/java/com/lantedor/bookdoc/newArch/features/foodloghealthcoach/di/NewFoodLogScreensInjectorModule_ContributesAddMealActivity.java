/*
 * Registers AddMealActivity with dagger.android by keying its subcomponent factory on the activity
 * class in the injector factory map.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di;

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal.AddMealActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NewFoodLogScreensInjectorModule_ContributesAddMealActivity.AddMealActivitySubcomponent.class
)
public abstract class NewFoodLogScreensInjectorModule_ContributesAddMealActivity {
  private NewFoodLogScreensInjectorModule_ContributesAddMealActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(AddMealActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddMealActivitySubcomponent.Factory builder);

  /**
   * Having no modules, this subcomponent draws every binding AddMealActivity needs from its parent
   * component, which must also include this module for the map entry to exist.
   */
  @Subcomponent
  public interface AddMealActivitySubcomponent extends AndroidInjector<AddMealActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddMealActivity> {
    }
  }
}
