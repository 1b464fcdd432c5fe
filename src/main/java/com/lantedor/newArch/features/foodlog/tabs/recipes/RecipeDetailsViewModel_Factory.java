/*
 * Makes RecipeDetailsViewModel from a single FoodLogRepository. The provider passed to create is
 * queried on each get() call, and its result goes to newInstance.
 */
package com.lantedor.newArch.features.foodlog.tabs.recipes;

import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecipeDetailsViewModel_Factory implements Factory<RecipeDetailsViewModel> {
  private final Provider<FoodLogRepository> repoProvider;

  private RecipeDetailsViewModel_Factory(Provider<FoodLogRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RecipeDetailsViewModel get() {
    // Each call builds a new view model around whatever repository the provider returns at that
    // moment.
    return newInstance(repoProvider.get());
  }

  public static RecipeDetailsViewModel_Factory create(Provider<FoodLogRepository> repoProvider) {
    return new RecipeDetailsViewModel_Factory(repoProvider);
  }

  public static RecipeDetailsViewModel newInstance(FoodLogRepository repo) {
    return new RecipeDetailsViewModel(repo);
  }
}
