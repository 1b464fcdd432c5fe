/*
 * Builds GcmHandlerDelegation objects for Dagger. It holds five providers and, on each get(), asks
 * each of them for a value in the order context, app manager, user manager, chat notification
 * utilities and on-demand repository. Those values go straight to the GcmHandlerDelegation
 * constructor through newInstance. create is a static shortcut to the constructor. newInstance
 * builds the object from values already in hand, without providers.
 */
package com.lantedor.bookdoc.oldArch.common.service.gcm;

import android.content.Context;

import com.lantedor.bookdoc.newArch.data.managers.AppManager;
import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandRepository;
import com.lantedor.bookdoc.newArch.utils.ChatNotificationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GcmHandlerDelegation_Factory implements Factory<GcmHandlerDelegation> {
  // The providers are stored rather than their values, so each get() resolves the dependencies
  // again and any scoping is up to whatever supplies them.
  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ChatNotificationUtils> chatNotificationUtilsProvider;

  private final Provider<OnDemandRepository> onDemandRepositoryProvider;

  public GcmHandlerDelegation_Factory(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ChatNotificationUtils> chatNotificationUtilsProvider,
      Provider<OnDemandRepository> onDemandRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.chatNotificationUtilsProvider = chatNotificationUtilsProvider;
    this.onDemandRepositoryProvider = onDemandRepositoryProvider;
  }

  @Override
  public GcmHandlerDelegation get() {
    // Each call builds a new GcmHandlerDelegation; the argument order must match newInstance and
    // the constructor.
    return newInstance(contextProvider.get(), appManagerProvider.get(), userManagerProvider.get(), chatNotificationUtilsProvider.get(), onDemandRepositoryProvider.get());
  }

  public static GcmHandlerDelegation_Factory create(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ChatNotificationUtils> chatNotificationUtilsProvider,
      Provider<OnDemandRepository> onDemandRepositoryProvider) {
    return new GcmHandlerDelegation_Factory(contextProvider, appManagerProvider, userManagerProvider, chatNotificationUtilsProvider, onDemandRepositoryProvider);
  }

  // Builds directly from ready values and skips the providers entirely.
  public static GcmHandlerDelegation newInstance(Context context, AppManager appManager,
      UserManager userManager, ChatNotificationUtils chatNotificationUtils,
      OnDemandRepository onDemandRepository) {
    return new GcmHandlerDelegation(context, appManager, userManager, chatNotificationUtils, onDemandRepository);
  }
}
