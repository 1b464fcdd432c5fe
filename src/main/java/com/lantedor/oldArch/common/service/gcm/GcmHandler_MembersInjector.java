/*
 * Dagger members injector that fills the gcmHandler and gson fields of an existing GcmHandler from
 * two providers. injectMembers fetches a value from each provider and assigns it through the
 * static inject methods. Those methods can also be called directly with ready values.
 */
package com.lantedor.oldArch.common.service.gcm;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GcmHandler_MembersInjector implements MembersInjector<GcmHandler> {
  private final Provider<GcmHandlerDelegation> gcmHandlerProvider;

  private final Provider<Gson> gsonProvider;

  private GcmHandler_MembersInjector(Provider<GcmHandlerDelegation> gcmHandlerProvider,
      Provider<Gson> gsonProvider) {
    this.gcmHandlerProvider = gcmHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(GcmHandler instance) {
    // The delegation is assigned before the Gson instance, and each is fetched from its provider
    // on every injection.
    injectGcmHandler(instance, gcmHandlerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static MembersInjector<GcmHandler> create(
      Provider<GcmHandlerDelegation> gcmHandlerProvider, Provider<Gson> gsonProvider) {
    return new GcmHandler_MembersInjector(gcmHandlerProvider, gsonProvider);
  }

  public static void injectGcmHandler(GcmHandler instance, GcmHandlerDelegation gcmHandler) {
    instance.gcmHandler = gcmHandler;
  }

  public static void injectGson(GcmHandler instance, Gson gson) {
    instance.gson = gson;
  }
}
