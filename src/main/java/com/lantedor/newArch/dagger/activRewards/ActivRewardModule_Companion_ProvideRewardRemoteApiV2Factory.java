/*
 * Follows the same path for the V2 API. get takes a BookdocApiV2 from its provider, passes it to
 * ActivRewardModule.Companion.provideRewardRemoteApiV2 and returns the null-checked result.
 */
package com.lantedor.newArch.dagger.activRewards;

import com.lantedor.newArch.dagger.BookdocApiV2;
import com.lantedor.newArch.data.remote.reward.RewardRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivRewardModule_Companion_ProvideRewardRemoteApiV2Factory implements Factory<RewardRemoteApiV2> {
  /**
   * This is the only state. No module is held because the provide method lives on Companion.
   */
  private final Provider<BookdocApiV2> bookdocApiV2Provider;

  private ActivRewardModule_Companion_ProvideRewardRemoteApiV2Factory(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    this.bookdocApiV2Provider = bookdocApiV2Provider;
  }

  @Override
  public RewardRemoteApiV2 get() {
    return provideRewardRemoteApiV2(bookdocApiV2Provider.get());
  }

  public static ActivRewardModule_Companion_ProvideRewardRemoteApiV2Factory create(
      Provider<BookdocApiV2> bookdocApiV2Provider) {
    return new ActivRewardModule_Companion_ProvideRewardRemoteApiV2Factory(bookdocApiV2Provider);
  }

  public static RewardRemoteApiV2 provideRewardRemoteApiV2(BookdocApiV2 bookdocApiV2) {
    // Rejects null with NullPointerException. The V2 remote API is built from BookdocApiV2, not
    // from the BookdocApi that the non-V2 factory uses.
    return Preconditions.checkNotNullFromProvides(ActivRewardModule.Companion.provideRewardRemoteApiV2(bookdocApiV2));
  }
}
