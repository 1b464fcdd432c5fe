/*
 * Makes UpdateMealFragment injectable through dagger.android by putting its subcomponent factory
 * in the injector map under the UpdateMealFragment class key.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.addmeal.UpdateMealFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesAddMealFragment.UpdateMealFragmentSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesAddMealFragment {
  private FoodLogScreensInjectorModule_ContributesAddMealFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UpdateMealFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateMealFragmentSubcomponent.Factory builder);

  /**
   * Because this is declared as a Subcomponent, it inherits every binding of the parent component
   * that includes this module, and that is where the fragment's dependencies come from.
   */
  @Subcomponent
  public interface UpdateMealFragmentSubcomponent extends AndroidInjector<UpdateMealFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateMealFragment> {}
  }
}
