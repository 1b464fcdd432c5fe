/*
 * Assembles PreChatViewModel instances for dagger from ten dependencies: chat, doctor profile and
 * QR code repositories, user and app managers, configuration, a DataStore of HealthCoachBooking
 * records, a nutrition coach booking repository, and factories for a nutrition coach controller
 * and a payment processor. create stores one provider per dependency, and get resolves them all
 * and forwards them to newInstance, which calls the view model constructor.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel;

import androidx.datastore.core.DataStore;

import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.ConfigurationRepository;
import com.lantedor.newArch.data.repository.chat.ChatDoctorProfileRepositoryImpl;
import com.lantedor.newArch.data.repository.chat.ChatQrCodeRepository;
import com.lantedor.newArch.data.repository.chat.ChatRepositoryImpl;
import com.lantedor.newArch.features.foodlog.NutritionCoachControllerFactory;
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepository;
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory;
import com.lantedor.protobuf.HealthCoachBooking;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class PreChatViewModel_Factory implements Factory<PreChatViewModel> {
  /**
   * Typed to ChatRepositoryImpl, whereas the container, pending review and search factories take
   * ChatRepository, so the dependency graph must be able to supply this exact class.
   */
  private final Provider<ChatRepositoryImpl> chatRepositoryProvider;

  private final Provider<ChatDoctorProfileRepositoryImpl> chatDoctorProfileRepositoryProvider;

  private final Provider<ChatQrCodeRepository> qrCodeRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The DataStore object itself is handed on to the view model, not a HealthCoachBooking value
   * read from it.
   */
  private final Provider<DataStore<HealthCoachBooking>> healthCoachBookingDataStoreProvider;

  private final Provider<NutritionCoachBookingRepository> nutritionCoachBookingRepoProvider;

  /**
   * Both this dependency and the payment processor one are factories, so the view model receives
   * the factory objects and not a controller or payment processor.
   */
  private final Provider<NutritionCoachControllerFactory> nutritionCoachControllerFactoryProvider;

  private final Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private PreChatViewModel_Factory(Provider<ChatRepositoryImpl> chatRepositoryProvider,
      Provider<ChatDoctorProfileRepositoryImpl> chatDoctorProfileRepositoryProvider,
      Provider<ChatQrCodeRepository> qrCodeRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DataStore<HealthCoachBooking>> healthCoachBookingDataStoreProvider,
      Provider<NutritionCoachBookingRepository> nutritionCoachBookingRepoProvider,
      Provider<NutritionCoachControllerFactory> nutritionCoachControllerFactoryProvider,
      Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider) {
    // Each provider is stored as given, and a null provider is only noticed when get dereferences
    // it.
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatDoctorProfileRepositoryProvider = chatDoctorProfileRepositoryProvider;
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.healthCoachBookingDataStoreProvider = healthCoachBookingDataStoreProvider;
    this.nutritionCoachBookingRepoProvider = nutritionCoachBookingRepoProvider;
    this.nutritionCoachControllerFactoryProvider = nutritionCoachControllerFactoryProvider;
    this.paymentProcessorFactoryProvider = paymentProcessorFactoryProvider;
  }

  @Override
  public PreChatViewModel get() {
    // Resolves the ten providers left to right in constructor order on every call. Each call
    // yields a separate view model, and whether dependencies are shared between calls depends on
    // what each provider returns.
    return newInstance(chatRepositoryProvider.get(), chatDoctorProfileRepositoryProvider.get(), qrCodeRepositoryProvider.get(), userManagerProvider.get(), appManagerProvider.get(), configurationRepositoryProvider.get(), healthCoachBookingDataStoreProvider.get(), nutritionCoachBookingRepoProvider.get(), nutritionCoachControllerFactoryProvider.get(), paymentProcessorFactoryProvider.get());
  }

  /**
   * Takes the ten providers in the same order as the private constructor and only wraps them, so
   * nothing is resolved until get is called.
   */
  public static PreChatViewModel_Factory create(
      Provider<ChatRepositoryImpl> chatRepositoryProvider,
      Provider<ChatDoctorProfileRepositoryImpl> chatDoctorProfileRepositoryProvider,
      Provider<ChatQrCodeRepository> qrCodeRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DataStore<HealthCoachBooking>> healthCoachBookingDataStoreProvider,
      Provider<NutritionCoachBookingRepository> nutritionCoachBookingRepoProvider,
      Provider<NutritionCoachControllerFactory> nutritionCoachControllerFactoryProvider,
      Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider) {
    return new PreChatViewModel_Factory(chatRepositoryProvider, chatDoctorProfileRepositoryProvider, qrCodeRepositoryProvider, userManagerProvider, appManagerProvider, configurationRepositoryProvider, healthCoachBookingDataStoreProvider, nutritionCoachBookingRepoProvider, nutritionCoachControllerFactoryProvider, paymentProcessorFactoryProvider);
  }

  /**
   * Calls the constructor with its arguments unchanged and in the same order, and nothing here
   * checks for null.
   */
  public static PreChatViewModel newInstance(ChatRepositoryImpl chatRepository,
      ChatDoctorProfileRepositoryImpl chatDoctorProfileRepository,
      ChatQrCodeRepository qrCodeRepository, UserManager userManager, AppManager appManager,
      ConfigurationRepository configurationRepository,
      DataStore<HealthCoachBooking> healthCoachBookingDataStore,
      NutritionCoachBookingRepository nutritionCoachBookingRepo,
      NutritionCoachControllerFactory nutritionCoachControllerFactory,
      RazorPayPaymentProcessorFactory paymentProcessorFactory) {
    return new PreChatViewModel(chatRepository, chatDoctorProfileRepository, qrCodeRepository, userManager, appManager, configurationRepository, healthCoachBookingDataStore, nutritionCoachBookingRepo, nutritionCoachControllerFactory, paymentProcessorFactory);
  }
}
