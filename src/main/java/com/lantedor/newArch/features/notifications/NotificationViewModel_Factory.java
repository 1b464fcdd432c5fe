/*
 * Builds NotificationViewModel objects through Dagger's Factory interface. The factory keeps one
 * Provider for each constructor argument. Each get() asks all three providers for a value and
 * passes them to newInstance, which calls the view model's constructor. The constructor is
 * private, so create() is the only way to obtain a factory. Code that already holds the
 * repositories can call newInstance directly and skip the providers.
 */
package com.lantedor.newArch.features.notifications;

import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;
import com.lantedor.newArch.data.repository.notifications.NotificationRepository;
import com.lantedor.newArch.features.activ.details.ActivDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * The providers are read only inside get(), so the repositories are resolved when a view model
   * is requested, not when the factory is built.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<MentalHealthRepository> mentalHealthRepositoryProvider;

  private final Provider<ActivDetailsRepository> activDetailsRepositoryProvider;

  private NotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<MentalHealthRepository> mentalHealthRepositoryProvider,
      Provider<ActivDetailsRepository> activDetailsRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.mentalHealthRepositoryProvider = mentalHealthRepositoryProvider;
    this.activDetailsRepositoryProvider = activDetailsRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The arguments go in constructor order: notification, mental-health, then activ-details
    // repository. Nothing is cached here, so every get() constructs a new NotificationViewModel.
    return newInstance(notificationRepositoryProvider.get(), mentalHealthRepositoryProvider.get(), activDetailsRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<MentalHealthRepository> mentalHealthRepositoryProvider,
      Provider<ActivDetailsRepository> activDetailsRepositoryProvider) {
    return new NotificationViewModel_Factory(notificationRepositoryProvider, mentalHealthRepositoryProvider, activDetailsRepositoryProvider);
  }

  public static NotificationViewModel newInstance(NotificationRepository notificationRepository,
      MentalHealthRepository mentalHealthRepository,
      ActivDetailsRepository activDetailsRepository) {
    return new NotificationViewModel(notificationRepository, mentalHealthRepository, activDetailsRepository);
  }
}
