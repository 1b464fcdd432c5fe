/*
 * Builds RecipeTabViewModel with both a FoodLogRepository and a FoodLogRemoteApi. create keeps the
 * two providers, and get() resolves the repository first and the remote API second before calling
 * newInstance.
 */
package com.lantedor.newArch.features.foodlog.tabs.recipes;

import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi;
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecipeTabViewModel_Factory implements Factory<RecipeTabViewModel> {
  private final Provider<FoodLogRepository> foodLogRepositoryProvider;

  private final Provider<FoodLogRemoteApi> foodLogApiProvider;

  private RecipeTabViewModel_Factory(Provider<FoodLogRepository> foodLogRepositoryProvider,
      Provider<FoodLogRemoteApi> foodLogApiProvider) {
    this.foodLogRepositoryProvider = foodLogRepositoryProvider;
    this.foodLogApiProvider = foodLogApiProvider;
  }

  @Override
  public RecipeTabViewModel get() {
    // Both providers are queried on every call, and each call returns a separate view model
    // instance.
    return newInstance(foodLogRepositoryProvider.get(), foodLogApiProvider.get());
  }

  public static RecipeTabViewModel_Factory create(
      Provider<FoodLogRepository> foodLogRepositoryProvider,
      Provider<FoodLogRemoteApi> foodLogApiProvider) {
    return new RecipeTabViewModel_Factory(foodLogRepositoryProvider, foodLogApiProvider);
  }

  // Passing already-built dependencies here constructs the view model directly. The repository
  // must come first and the remote API second, as the constructor expects.
  public static RecipeTabViewModel newInstance(FoodLogRepository foodLogRepository,
      FoodLogRemoteApi foodLogApi) {
    return new RecipeTabViewModel(foodLogRepository, foodLogApi);
  }
}
