/*
 * Adds a ClassKey map entry so dagger.android can find the subcomponent factory for
 * RecipeTabFragment and inject that fragment.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di;

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.recipes.RecipeTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NewFoodLogScreensInjectorModule_ContributesRecipeTabFragment.RecipeTabFragmentSubcomponent.class
)
public abstract class NewFoodLogScreensInjectorModule_ContributesRecipeTabFragment {
  /**
   * The constructor is private because the module holds only abstract bindings.
   */
  private NewFoodLogScreensInjectorModule_ContributesRecipeTabFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RecipeTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecipeTabFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is tied to RecipeTabFragment by its AndroidInjector type argument and, with
   * no modules listed, resolves dependencies through its parent component.
   */
  @Subcomponent
  public interface RecipeTabFragmentSubcomponent extends AndroidInjector<RecipeTabFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RecipeTabFragment> {
    }
  }
}
