/*
 * Supplies OnDemandRemoteApiV2 by pulling a BookdocApiV2 from its provider and passing it to the
 * module's providesOnDemandRemoteApiV2 method, rejecting a null result. create pairs a module
 * instance with that provider, and each later get call repeats the lookup and construction.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.dagger.BookdocApiV2;
import com.lantedor.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiV2Factory implements Factory<OnDemandRemoteApiV2> {
  /**
   * The module instance whose providesOnDemandRemoteApiV2 method builds the returned object.
   */
  private final TeleconsultOnDemandModule module;

  /**
   * Resolved only inside get, so creating the factory does not touch BookdocApiV2 yet.
   */
  private final Provider<BookdocApiV2> bookdocApiV2Provider;

  private TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiV2Factory(
      TeleconsultOnDemandModule module, Provider<BookdocApiV2> bookdocApiV2Provider) {
    this.module = module;
    this.bookdocApiV2Provider = bookdocApiV2Provider;
  }

  @Override
  public OnDemandRemoteApiV2 get() {
    // Asks the provider for a BookdocApiV2 and delegates on every call, storing nothing. Whether
    // callers share one instance depends on scoping outside this class.
    return providesOnDemandRemoteApiV2(module, bookdocApiV2Provider.get());
  }

  public static TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiV2Factory create(
      TeleconsultOnDemandModule module, Provider<BookdocApiV2> bookdocApiV2Provider) {
    return new TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiV2Factory(module, bookdocApiV2Provider);
  }

  /**
   * Static entry that skips the factory object. It throws NullPointerException when the module
   * method returns null instead of letting null reach callers.
   */
  public static OnDemandRemoteApiV2 providesOnDemandRemoteApiV2(
      TeleconsultOnDemandModule instance, BookdocApiV2 bookdocApiV2) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnDemandRemoteApiV2(bookdocApiV2));
  }
}
