/*
 * Creates a RewardRemoteApi from a BookdocApi supplied by a provider, by calling the static
 * ActivRewardModule.Companion method. No module instance is held.
 */
package com.lantedor.newArch.dagger.activRewards;

import com.lantedor.newArch.dagger.BookdocApi;
import com.lantedor.newArch.data.remote.reward.RewardRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivRewardModule_Companion_ProvideRewardRemoteApiFactory implements Factory<RewardRemoteApi> {
  private final Provider<BookdocApi> bookdocApiProvider;

  private ActivRewardModule_Companion_ProvideRewardRemoteApiFactory(
      Provider<BookdocApi> bookdocApiProvider) {
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public RewardRemoteApi get() {
    // BookdocApi is resolved on each get, not when the factory is built.
    return provideRewardRemoteApi(bookdocApiProvider.get());
  }

  public static ActivRewardModule_Companion_ProvideRewardRemoteApiFactory create(
      Provider<BookdocApi> bookdocApiProvider) {
    return new ActivRewardModule_Companion_ProvideRewardRemoteApiFactory(bookdocApiProvider);
  }

  public static RewardRemoteApi provideRewardRemoteApi(BookdocApi bookdocApi) {
    // The call goes through Companion, so the BookdocApi argument is the only input. A null return
    // triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivRewardModule.Companion.provideRewardRemoteApi(bookdocApi));
  }
}
