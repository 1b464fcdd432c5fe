/*
 * Builds a MealDetailsViewModel from seven dependencies. create stores one provider per
 * dependency, get reads a value from each provider and passes them to newInstance, and newInstance
 * calls the view-model constructor. Every get call constructs a new view model. Whether its
 * dependencies are also new depends on how each provider is bound.
 */
package com.lantedor.newArch.features.foodlog.addmeal;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.pagingDataSource.foodLog.FoodLogDataSourceFactory;
import com.lantedor.newArch.data.remote.notifications.NotificationLocalDataSource;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class MealDetailsViewModel_Factory implements Factory<MealDetailsViewModel> {
  /**
   * Providers are stored instead of resolved values, so every get call asks them again. This lets
   * scoped and unscoped dependencies keep their own lifetimes.
   */
  private final Provider<FoodLogRepository> foodLogRepositoryProvider;

  private final Provider<FoodLogDataSourceFactory> foodLogDataSourceFactoryProvider;

  /**
   * Supplies the ExecutorService that the view model receives as its pagination executor.
   */
  private final Provider<ExecutorService> paginationExecutorProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NotificationLocalDataSource> notificationLocalProvider;

  /**
   * The constructor is private, so create is the only way to build this factory.
   */
  private MealDetailsViewModel_Factory(
      Provider<FoodLogRepository> foodLogRepositoryProvider,
      Provider<FoodLogDataSourceFactory> foodLogDataSourceFactoryProvider,
      Provider<ExecutorService> paginationExecutorProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<Gson> gsonProvider,
      Provider<NotificationLocalDataSource> notificationLocalProvider) {
    this.foodLogRepositoryProvider = foodLogRepositoryProvider;
    this.foodLogDataSourceFactoryProvider = foodLogDataSourceFactoryProvider;
    this.paginationExecutorProvider = paginationExecutorProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.gsonProvider = gsonProvider;
    this.notificationLocalProvider = notificationLocalProvider;
  }

  @Override
  public MealDetailsViewModel get() {
    // Each provider is resolved once per call, in the constructor's parameter order, when the view
    // model is requested rather than when the factory is created.
    return newInstance(foodLogRepositoryProvider.get(), foodLogDataSourceFactoryProvider.get(), paginationExecutorProvider.get(), userInfoRepositoryProvider.get(), userManagerProvider.get(), gsonProvider.get(), notificationLocalProvider.get());
  }

  public static MealDetailsViewModel_Factory create(
      Provider<FoodLogRepository> foodLogRepositoryProvider,
      Provider<FoodLogDataSourceFactory> foodLogDataSourceFactoryProvider,
      Provider<ExecutorService> paginationExecutorProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<Gson> gsonProvider,
      Provider<NotificationLocalDataSource> notificationLocalProvider) {
    return new MealDetailsViewModel_Factory(foodLogRepositoryProvider, foodLogDataSourceFactoryProvider, paginationExecutorProvider, userInfoRepositoryProvider, userManagerProvider, gsonProvider, notificationLocalProvider);
  }

  /**
   * Because this method is static, tests or other code can build the view model from plain objects
   * without wrapping them in providers.
   */
  public static MealDetailsViewModel newInstance(FoodLogRepository foodLogRepository,
      FoodLogDataSourceFactory foodLogDataSourceFactory, ExecutorService paginationExecutor,
      UserInfoRepository userInfoRepository, UserManager userManager, Gson gson,
      NotificationLocalDataSource notificationLocal) {
    return new MealDetailsViewModel(foodLogRepository, foodLogDataSourceFactory, paginationExecutor, userInfoRepository, userManager, gson, notificationLocal);
  }
}
