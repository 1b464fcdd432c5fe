/*
 * Supplies the ReferralRemoteApi binding by calling providesReferralApi on a ReferralModule
 * instance with a BookdocApi from its provider. The module object is handed to create and kept in
 * a field, so every get call goes through that same instance.
 */
package com.lantedor.newArch.features.referral.di;

import com.lantedor.newArch.dagger.BookdocApi;
import com.lantedor.newArch.features.referral.data.ReferralRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReferralModule_ProvidesReferralApiFactory implements Factory<ReferralRemoteApi> {
  private final ReferralModule module;

  private final Provider<BookdocApi> bookdocApiProvider;

  private ReferralModule_ProvidesReferralApiFactory(ReferralModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    this.module = module;
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public ReferralRemoteApi get() {
    // The BookdocApi is resolved again on each call before it is handed to the module.
    return providesReferralApi(module, bookdocApiProvider.get());
  }

  public static ReferralModule_ProvidesReferralApiFactory create(ReferralModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    return new ReferralModule_ProvidesReferralApiFactory(module, bookdocApiProvider);
  }

  public static ReferralRemoteApi providesReferralApi(ReferralModule instance,
      BookdocApi bookdocApi) {
    // A null result from the module method throws here, so the failure shows up during injection
    // rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesReferralApi(bookdocApi));
  }
}
