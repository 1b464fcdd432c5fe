/*
 * Supplies HgFoodChallengeViewModel objects to Dagger from seven deferred dependencies: two
 * repositories, two paging data source factories, a PagedList configuration, an executor for
 * pagination work and the user manager. The factory keeps only the providers, and nothing is
 * resolved until get runs. Each get call asks every provider once, in the constructor's parameter
 * order, and hands the results to newInstance, which builds a new view model. A view model
 * therefore shares an instance with another only when a provider itself returns the same one.
 */
package com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge;

import androidx.paging.PagedList;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.pagingDataSource.foodLog.FoodLogDataSourceFactory;
import com.lantedor.newArch.data.pagingDataSource.restaurantList.RestaurantListDataSourceFactory;
import com.lantedor.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class HgFoodChallengeViewModel_Factory implements Factory<HgFoodChallengeViewModel> {
  private final Provider<FoodLogRepository> foodLogRepositoryProvider;

  private final Provider<BmiRepository> bmiRepositoryProvider;

  private final Provider<FoodLogDataSourceFactory> foodLogDataSourceFactoryProvider;

  private final Provider<RestaurantListDataSourceFactory> restaurantDataSourceFactoryProvider;

  private final Provider<PagedList.Config> pagedListConfigProvider;

  /**
   * The factory neither creates nor shuts down this executor; it only passes on whatever the
   * provider returns at each get call.
   */
  private final Provider<ExecutorService> paginationExecutorProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Private, so instances come only from create, which takes the providers in this same order.
   */
  private HgFoodChallengeViewModel_Factory(
      Provider<FoodLogRepository> foodLogRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider,
      Provider<FoodLogDataSourceFactory> foodLogDataSourceFactoryProvider,
      Provider<RestaurantListDataSourceFactory> restaurantDataSourceFactoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider,
      Provider<UserManager> userManagerProvider) {
    this.foodLogRepositoryProvider = foodLogRepositoryProvider;
    this.bmiRepositoryProvider = bmiRepositoryProvider;
    this.foodLogDataSourceFactoryProvider = foodLogDataSourceFactoryProvider;
    this.restaurantDataSourceFactoryProvider = restaurantDataSourceFactoryProvider;
    this.pagedListConfigProvider = pagedListConfigProvider;
    this.paginationExecutorProvider = paginationExecutorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HgFoodChallengeViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the build before
    // later providers are asked and before any view model exists.
    return newInstance(foodLogRepositoryProvider.get(), bmiRepositoryProvider.get(), foodLogDataSourceFactoryProvider.get(), restaurantDataSourceFactoryProvider.get(), pagedListConfigProvider.get(), paginationExecutorProvider.get(), userManagerProvider.get());
  }

  public static HgFoodChallengeViewModel_Factory create(
      Provider<FoodLogRepository> foodLogRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider,
      Provider<FoodLogDataSourceFactory> foodLogDataSourceFactoryProvider,
      Provider<RestaurantListDataSourceFactory> restaurantDataSourceFactoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider,
      Provider<UserManager> userManagerProvider) {
    return new HgFoodChallengeViewModel_Factory(foodLogRepositoryProvider, bmiRepositoryProvider, foodLogDataSourceFactoryProvider, restaurantDataSourceFactoryProvider, pagedListConfigProvider, paginationExecutorProvider, userManagerProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build the view model without any
   * providers; get also reaches the constructor through here.
   */
  public static HgFoodChallengeViewModel newInstance(FoodLogRepository foodLogRepository,
      BmiRepository bmiRepository, FoodLogDataSourceFactory foodLogDataSourceFactory,
      RestaurantListDataSourceFactory restaurantDataSourceFactory,
      PagedList.Config pagedListConfig, ExecutorService paginationExecutor,
      UserManager userManager) {
    return new HgFoodChallengeViewModel(foodLogRepository, bmiRepository, foodLogDataSourceFactory, restaurantDataSourceFactory, pagedListConfig, paginationExecutor, userManager);
  }
}
