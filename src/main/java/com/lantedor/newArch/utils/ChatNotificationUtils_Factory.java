/*
 * Supplies ChatNotificationUtils objects for Dagger by pairing a Context provider with an
 * AppManager provider. get reads both providers and hands the values to newInstance, which calls
 * the constructor. create is the static entry that builds the factory.
 */
package com.lantedor.newArch.utils;

import android.content.Context;

import com.lantedor.newArch.data.managers.AppManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatNotificationUtils_Factory implements Factory<ChatNotificationUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  private ChatNotificationUtils_Factory(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ChatNotificationUtils get() {
    // Providers are read in constructor argument order, context first, and each call returns a
    // newly constructed ChatNotificationUtils.
    return newInstance(contextProvider.get(), appManagerProvider.get());
  }

  public static ChatNotificationUtils_Factory create(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatNotificationUtils_Factory(contextProvider, appManagerProvider);
  }

  public static ChatNotificationUtils newInstance(Context context, AppManager appManager) {
    return new ChatNotificationUtils(context, appManager);
  }
}
