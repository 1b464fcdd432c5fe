/*
 * Constructs OnDemandViewModel for Dagger from five dependencies: the on-demand repository, the
 * chat and payment repositories, and the location and user managers. The factory only holds
 * providers. Each get() resolves all five and passes them to newInstance, which calls the view
 * model constructor with the parameters in that same order. create is a static alternative to the
 * constructor and takes the same five providers.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui;

import com.lantedor.bookdoc.newArch.data.managers.LocationManager;
import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository;
import com.lantedor.bookdoc.newArch.data.repository.payment.PaymentRepository;
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnDemandViewModel_Factory implements Factory<OnDemandViewModel> {
  /**
   * Providers are kept rather than resolved values, so each dependency is fetched only when a view
   * model is built.
   */
  private final Provider<OnDemandRepository> repositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public OnDemandViewModel_Factory(Provider<OnDemandRepository> repositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public OnDemandViewModel get() {
    // Providers are read left to right, repository first and user manager last, and a new view
    // model is built on every call.
    return newInstance(repositoryProvider.get(), chatRepositoryProvider.get(), paymentRepositoryProvider.get(), locationManagerProvider.get(), userManagerProvider.get());
  }

  public static OnDemandViewModel_Factory create(
      Provider<OnDemandRepository> repositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new OnDemandViewModel_Factory(repositoryProvider, chatRepositoryProvider, paymentRepositoryProvider, locationManagerProvider, userManagerProvider);
  }

  /**
   * Lets a caller build the view model directly from resolved dependencies, without going through
   * providers.
   */
  public static OnDemandViewModel newInstance(OnDemandRepository repository,
      ChatRepository chatRepository, PaymentRepository paymentRepository,
      LocationManager locationManager, UserManager userManager) {
    return new OnDemandViewModel(repository, chatRepository, paymentRepository, locationManager, userManager);
  }
}
