/*
 * Provides injection for the hgfoodchallenge AddMealFragment by declaring its subcomponent and
 * binding that subcomponent's factory into the class-keyed injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.AddMealFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesAddMealFragment.AddMealFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesAddMealFragment {
  /**
   * Private constructor keeps this abstract module from ever being instantiated.
   */
  private NewCyclingScreensInjectorModule_ContributesAddMealFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddMealFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddMealFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so everything injected into AddMealFragment must come from the parent
   * component.
   */
  @Subcomponent
  public interface AddMealFragmentSubcomponent extends AndroidInjector<AddMealFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddMealFragment> {}
  }
}
