/*
 * Produces FoodIntakeChartViewModel instances from a food log repository and a user manager.
 * create captures the two providers. Each get() resolves them and passes the results to
 * newInstance, which runs the view model's constructor.
 */
package com.lantedor.newArch.features.foodlog.tabs.activity;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FoodIntakeChartViewModel_Factory implements Factory<FoodIntakeChartViewModel> {
  private final Provider<FoodLogRepository> foodLogRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private FoodIntakeChartViewModel_Factory(Provider<FoodLogRepository> foodLogRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.foodLogRepositoryProvider = foodLogRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FoodIntakeChartViewModel get() {
    // Resolves the repository first, then the user manager. A new view model is built on every
    // call; any reuse has to come from whoever holds the result.
    return newInstance(foodLogRepositoryProvider.get(), userManagerProvider.get());
  }

  public static FoodIntakeChartViewModel_Factory create(
      Provider<FoodLogRepository> foodLogRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new FoodIntakeChartViewModel_Factory(foodLogRepositoryProvider, userManagerProvider);
  }

  // This static path builds the view model without Dagger, for example with stub dependencies, and
  // keeps the constructor's argument order.
  public static FoodIntakeChartViewModel newInstance(FoodLogRepository foodLogRepository,
      UserManager userManager) {
    return new FoodIntakeChartViewModel(foodLogRepository, userManager);
  }
}
