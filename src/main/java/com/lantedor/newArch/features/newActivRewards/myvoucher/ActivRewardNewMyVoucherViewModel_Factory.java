/*
 * Creates ActivRewardNewMyVoucherViewModel objects, each wired to the RewardRemoteApiV2 that its
 * provider supplies; the view model receives no repository.
 */
package com.lantedor.newArch.features.newActivRewards.myvoucher;

import com.lantedor.newArch.data.remote.reward.RewardRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivRewardNewMyVoucherViewModel_Factory implements Factory<ActivRewardNewMyVoucherViewModel> {
  private final Provider<RewardRemoteApiV2> remoteApiProvider;

  private ActivRewardNewMyVoucherViewModel_Factory(Provider<RewardRemoteApiV2> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public ActivRewardNewMyVoucherViewModel get() {
    // The remote API is not resolved until a view model is requested, and each request builds a
    // fresh one.
    return newInstance(remoteApiProvider.get());
  }

  public static ActivRewardNewMyVoucherViewModel_Factory create(
      Provider<RewardRemoteApiV2> remoteApiProvider) {
    return new ActivRewardNewMyVoucherViewModel_Factory(remoteApiProvider);
  }

  // Builds the view model directly, skipping the provider, when a RewardRemoteApiV2 is already at
  // hand.
  public static ActivRewardNewMyVoucherViewModel newInstance(RewardRemoteApiV2 remoteApi) {
    return new ActivRewardNewMyVoucherViewModel(remoteApi);
  }
}
