/*
 * Supplies RewardRemoteApi objects built by ActivRewardModule from a BookdocApi. get() fetches a
 * BookdocApi from its provider and passes it, with the stored module, to the static
 * provideHealthDataRemoteApi, which calls the module method and refuses a null result.
 */
package com.lantedor.bookdoc.newArch.dagger.activRewards;

import com.lantedor.bookdoc.newArch.dagger.BookdocApi;
import com.lantedor.bookdoc.newArch.data.remote.reward.RewardRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivRewardModule_ProvideHealthDataRemoteApiFactory implements Factory<RewardRemoteApi> {
  private final ActivRewardModule module;

  private final Provider<BookdocApi> bookdocApiProvider;

  public ActivRewardModule_ProvideHealthDataRemoteApiFactory(ActivRewardModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    this.module = module;
    this.bookdocApiProvider = bookdocApiProvider;
  }

  /**
   * Keeps no result, so every call asks the provider again and runs the module method again.
   */
  @Override
  public RewardRemoteApi get() {
    return provideHealthDataRemoteApi(module, bookdocApiProvider.get());
  }

  public static ActivRewardModule_ProvideHealthDataRemoteApiFactory create(ActivRewardModule module,
      Provider<BookdocApi> bookdocApiProvider) {
    return new ActivRewardModule_ProvideHealthDataRemoteApiFactory(module, bookdocApiProvider);
  }

  /**
   * A null from the module throws NullPointerException here instead of reaching the code that
   * asked for the API.
   */
  public static RewardRemoteApi provideHealthDataRemoteApi(ActivRewardModule instance,
      BookdocApi bookdocApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideHealthDataRemoteApi(bookdocApi));
  }
}
