/*
 * Supplies the ReferralRemoteApiV2 binding by calling providesReferralApiV2 on a held
 * ReferralModule with a BookdocApiV2 from its provider. It mirrors the first referral API factory
 * but draws on the V2 client, and the module instance passed to create serves every get call.
 */
package com.lantedor.newArch.features.referral.di;

import com.lantedor.newArch.dagger.BookdocApiV2;
import com.lantedor.newArch.features.referral.data.ReferralRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReferralModule_ProvidesReferralApiV2Factory implements Factory<ReferralRemoteApiV2> {
  private final ReferralModule module;

  private final Provider<BookdocApiV2> bookdocApiV2Provider;

  private ReferralModule_ProvidesReferralApiV2Factory(ReferralModule module,
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    this.module = module;
    this.bookdocApiV2Provider = bookdocApiV2Provider;
  }

  @Override
  public ReferralRemoteApiV2 get() {
    return providesReferralApiV2(module, bookdocApiV2Provider.get());
  }

  public static ReferralModule_ProvidesReferralApiV2Factory create(ReferralModule module,
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    return new ReferralModule_ProvidesReferralApiV2Factory(module, bookdocApiV2Provider);
  }

  /**
   * The static form takes the module explicitly, so it can be called with an existing module and
   * client without building a factory. checkNotNullFromProvides still rejects a null result by
   * throwing.
   */
  public static ReferralRemoteApiV2 providesReferralApiV2(ReferralModule instance,
      BookdocApiV2 bookdocApiV2) {
    return Preconditions.checkNotNullFromProvides(instance.providesReferralApiV2(bookdocApiV2));
  }
}
