/*
 * Supplies FoodLogViewModel instances to Dagger, holding one Provider per constructor dependency.
 * create wraps the eleven providers without calling any of them. get asks every provider for a
 * value on each call, in a fixed order, and hands the values to newInstance. newInstance calls the
 * view model constructor directly, so code that already holds the dependencies can build a view
 * model without providers.
 */
package com.lantedor.newArch.features.foodlog;

import androidx.datastore.core.DataStore;

import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.newArch.data.repository.chat.ChatRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository;
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepository;
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory;
import com.lantedor.protobuf.HealthCoachBooking;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so its get runs whenever the graph needs a FoodLogViewModel.
 */
public final class FoodLogViewModel_Factory implements Factory<FoodLogViewModel> {
  private final Provider<BmiRepository> bmiRepositoryProvider;

  private final Provider<FoodLogRepository> foodLogRepositoryProvider;

  private final Provider<NutritionCoachBookingRepository> nutritionCoachRepositoryProvider;

  /**
   * Provides a factory rather than a controller, because NutritionCoachControllerFactory.create
   * needs a coroutine context and dispatcher given at call time.
   */
  private final Provider<NutritionCoachControllerFactory> nutritionCoachControllerFactoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * A DataStore typed to the HealthCoachBooking protobuf message, which the view model receives
   * directly, apart from what its controller gets.
   */
  private final Provider<DataStore<HealthCoachBooking>> bookingDataStoreProvider;

  private final Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Private, so instances come only through create; it just stores the providers and resolves
   * nothing.
   */
  private FoodLogViewModel_Factory(Provider<BmiRepository> bmiRepositoryProvider,
      Provider<FoodLogRepository> foodLogRepositoryProvider,
      Provider<NutritionCoachBookingRepository> nutritionCoachRepositoryProvider,
      Provider<NutritionCoachControllerFactory> nutritionCoachControllerFactoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<DataStore<HealthCoachBooking>> bookingDataStoreProvider,
      Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.bmiRepositoryProvider = bmiRepositoryProvider;
    this.foodLogRepositoryProvider = foodLogRepositoryProvider;
    this.nutritionCoachRepositoryProvider = nutritionCoachRepositoryProvider;
    this.nutritionCoachControllerFactoryProvider = nutritionCoachControllerFactoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.bookingDataStoreProvider = bookingDataStoreProvider;
    this.paymentProcessorFactoryProvider = paymentProcessorFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FoodLogViewModel get() {
    // Each provider is queried on every call, so how the graph scopes a binding decides whether
    // view models share that dependency. The argument order follows newInstance's parameter list,
    // and because every parameter type differs, a swapped argument fails to compile.
    return newInstance(bmiRepositoryProvider.get(), foodLogRepositoryProvider.get(), nutritionCoachRepositoryProvider.get(), nutritionCoachControllerFactoryProvider.get(), chatRepositoryProvider.get(), userManagerProvider.get(), userInfoRepositoryProvider.get(), appManagerProvider.get(), bookingDataStoreProvider.get(), paymentProcessorFactoryProvider.get(), gsonProvider.get());
  }

  /**
   * Entry point the graph uses to build this factory from its providers.
   */
  public static FoodLogViewModel_Factory create(
      Provider<BmiRepository> bmiRepositoryProvider,
      Provider<FoodLogRepository> foodLogRepositoryProvider,
      Provider<NutritionCoachBookingRepository> nutritionCoachRepositoryProvider,
      Provider<NutritionCoachControllerFactory> nutritionCoachControllerFactoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<DataStore<HealthCoachBooking>> bookingDataStoreProvider,
      Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider,
      Provider<Gson> gsonProvider) {
    return new FoodLogViewModel_Factory(bmiRepositoryProvider, foodLogRepositoryProvider, nutritionCoachRepositoryProvider, nutritionCoachControllerFactoryProvider, chatRepositoryProvider, userManagerProvider, userInfoRepositoryProvider, appManagerProvider, bookingDataStoreProvider, paymentProcessorFactoryProvider, gsonProvider);
  }

  /**
   * Builds a view model from ready values; get passes it freshly provided ones.
   */
  public static FoodLogViewModel newInstance(BmiRepository bmiRepository,
      FoodLogRepository foodLogRepository, NutritionCoachBookingRepository nutritionCoachRepository,
      NutritionCoachControllerFactory nutritionCoachControllerFactory,
      ChatRepository chatRepository, UserManager userManager,
      UserInfoRepository userInfoRepository, AppManager appManager,
      DataStore<HealthCoachBooking> bookingDataStore,
      RazorPayPaymentProcessorFactory paymentProcessorFactory, Gson gson) {
    return new FoodLogViewModel(bmiRepository, foodLogRepository, nutritionCoachRepository, nutritionCoachControllerFactory, chatRepository, userManager, userInfoRepository, appManager, bookingDataStore, paymentProcessorFactory, gson);
  }
}
