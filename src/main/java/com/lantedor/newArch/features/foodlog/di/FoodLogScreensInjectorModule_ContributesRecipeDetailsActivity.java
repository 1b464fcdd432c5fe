package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for RecipeDetailsActivity through its own subcomponent.
 */
@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesRecipeDetailsActivity.RecipeDetailsActivitySubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesRecipeDetailsActivity {
  private FoodLogScreensInjectorModule_ContributesRecipeDetailsActivity() {}

  /**
   * Map entry keyed by RecipeDetailsActivity; the key class and subcomponent type must stay in step.
   */
  @Binds
  @IntoMap
  @ClassKey(RecipeDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecipeDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RecipeDetailsActivitySubcomponent extends AndroidInjector<RecipeDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipeDetailsActivity> {}
  }
}
