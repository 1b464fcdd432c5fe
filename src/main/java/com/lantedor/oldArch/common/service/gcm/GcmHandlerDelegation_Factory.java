/*
 * Dagger factory that builds a GcmHandlerDelegation from six dependencies. It holds one Provider
 * for each constructor argument and resolves none of them until get is called. At that point each
 * provider is asked for its value in constructor order, and the results are passed to newInstance.
 * How each dependency is bound decides whether its value is fresh or shared. The factory keeps no
 * built instance, so every get constructs a new delegation.
 */
package com.lantedor.oldArch.common.service.gcm;

import android.content.Context;

import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.remote.notifications.NotificationLocalDataSource;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository;
import com.lantedor.newArch.utils.ChatNotificationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GcmHandlerDelegation_Factory implements Factory<GcmHandlerDelegation> {
  /**
   * The providers are stored rather than their values, so each lookup is deferred to get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ChatNotificationUtils> chatNotificationUtilsProvider;

  private final Provider<OnDemandRepository> onDemandRepositoryProvider;

  private final Provider<NotificationLocalDataSource> notificationLocalProvider;

  /**
   * Private, so instances come only from create.
   */
  private GcmHandlerDelegation_Factory(
      Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ChatNotificationUtils> chatNotificationUtilsProvider,
      Provider<OnDemandRepository> onDemandRepositoryProvider,
      Provider<NotificationLocalDataSource> notificationLocalProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.chatNotificationUtilsProvider = chatNotificationUtilsProvider;
    this.onDemandRepositoryProvider = onDemandRepositoryProvider;
    this.notificationLocalProvider = notificationLocalProvider;
  }

  @Override
  public GcmHandlerDelegation get() {
    // Each call resolves all six providers again and builds a new GcmHandlerDelegation, with no
    // caching here.
    return newInstance(
        contextProvider.get(),
        appManagerProvider.get(),
        userManagerProvider.get(),
        chatNotificationUtilsProvider.get(),
        onDemandRepositoryProvider.get(),
        notificationLocalProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so nothing is built until get.
   */
  public static GcmHandlerDelegation_Factory create(
      Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ChatNotificationUtils> chatNotificationUtilsProvider,
      Provider<OnDemandRepository> onDemandRepositoryProvider,
      Provider<NotificationLocalDataSource> notificationLocalProvider) {
    return new GcmHandlerDelegation_Factory(
        contextProvider,
        appManagerProvider,
        userManagerProvider,
        chatNotificationUtilsProvider,
        onDemandRepositoryProvider,
        notificationLocalProvider);
  }

  /**
   * Builds the delegation directly from ready values, bypassing the providers. get delegates here,
   * so both paths construct it the same way.
   */
  public static GcmHandlerDelegation newInstance(
      Context context,
      AppManager appManager,
      UserManager userManager,
      ChatNotificationUtils chatNotificationUtils,
      OnDemandRepository onDemandRepository,
      NotificationLocalDataSource notificationLocal) {
    return new GcmHandlerDelegation(
        context,
        appManager,
        userManager,
        chatNotificationUtils,
        onDemandRepository,
        notificationLocal);
  }
}
