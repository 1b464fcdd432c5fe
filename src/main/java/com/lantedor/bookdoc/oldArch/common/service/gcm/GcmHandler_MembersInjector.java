/*
 * Fills the gcmHandler field of an existing GcmHandler with a GcmHandlerDelegation taken from a
 * provider. injectMembers fetches the value and passes it to the static setter.
 */
package com.lantedor.bookdoc.oldArch.common.service.gcm;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GcmHandler_MembersInjector implements MembersInjector<GcmHandler> {
  private final Provider<GcmHandlerDelegation> gcmHandlerProvider;

  public GcmHandler_MembersInjector(Provider<GcmHandlerDelegation> gcmHandlerProvider) {
    this.gcmHandlerProvider = gcmHandlerProvider;
  }

  public static MembersInjector<GcmHandler> create(
      Provider<GcmHandlerDelegation> gcmHandlerProvider) {
    return new GcmHandler_MembersInjector(gcmHandlerProvider);
  }

  @Override
  public void injectMembers(GcmHandler instance) {
    injectGcmHandler(instance, gcmHandlerProvider.get());
  }

  public static void injectGcmHandler(GcmHandler instance, GcmHandlerDelegation gcmHandler) {
    // The field is written directly, so gcmHandler must not be private in GcmHandler.
    instance.gcmHandler = gcmHandler;
  }
}
