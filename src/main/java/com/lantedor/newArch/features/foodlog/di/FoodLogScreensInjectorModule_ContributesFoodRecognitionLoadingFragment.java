/*
 * Makes FoodRecognitionLoadingFragment injectable through dagger-android: the fragment's class is
 * the map key for this subcomponent's factory. At injection time, the factory is fetched by class
 * and builds a subcomponent that populates the fragment.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.addmeal.FoodRecognitionLoadingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for FoodRecognitionLoadingFragment through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesFoodRecognitionLoadingFragment.FoodRecognitionLoadingFragmentSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesFoodRecognitionLoadingFragment {
  /**
   * Blocks instantiation; only the binding declarations are used.
   */
  private FoodLogScreensInjectorModule_ContributesFoodRecognitionLoadingFragment() {}

  /**
   * Map entry keyed by FoodRecognitionLoadingFragment; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(FoodRecognitionLoadingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoodRecognitionLoadingFragmentSubcomponent.Factory builder);

  /**
   * Has no modules, so it relies on bindings visible from its parent component.
   */
  @Subcomponent
  public interface FoodRecognitionLoadingFragmentSubcomponent extends AndroidInjector<FoodRecognitionLoadingFragment> {
    /**
     * The factory binds the fragment being injected into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FoodRecognitionLoadingFragment> {}
  }
}
