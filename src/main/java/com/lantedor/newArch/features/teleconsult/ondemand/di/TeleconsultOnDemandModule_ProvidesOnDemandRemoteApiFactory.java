/*
 * Supplies OnDemandRemoteApi by taking a BookdocApi from its provider and passing it to the
 * module's providesOnDemandRemoteApi method, refusing a null result. create wires a module
 * instance and a provider into a factory, and get then runs that whole chain on every call.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.dagger.BookdocApi;
import com.lantedor.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiFactory implements Factory<OnDemandRemoteApi> {
  /**
   * The module instance whose providesOnDemandRemoteApi method does the actual construction.
   */
  private final TeleconsultOnDemandModule module;

  /**
   * This provider is read lazily, so no BookdocApi is resolved until get runs.
   */
  private final Provider<BookdocApi> bookdocApiProvider;

  private TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiFactory(TeleconsultOnDemandModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    this.module = module;
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public OnDemandRemoteApi get() {
    // Fetches a BookdocApi and builds a new result on each call without keeping anything. Any
    // reuse of one instance therefore depends on scoping outside this class.
    return providesOnDemandRemoteApi(module, bookdocApiProvider.get());
  }

  public static TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiFactory create(
      TeleconsultOnDemandModule module, Provider<BookdocApi> bookdocApiProvider) {
    return new TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiFactory(module, bookdocApiProvider);
  }

  /**
   * Static route that needs no factory instance. It throws NullPointerException if the module
   * method returns null.
   */
  public static OnDemandRemoteApi providesOnDemandRemoteApi(TeleconsultOnDemandModule instance,
      BookdocApi bookdocApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnDemandRemoteApi(bookdocApi));
  }
}
