/*
 * Builds ReferralRepository instances for the Dagger graph from three providers: the referral
 * remote API, its V2 counterpart and the user info repository. create stores the providers. get
 * resolves all three and passes them to newInstance, the only constructor call, and the result is
 * not cached here.
 */
package com.lantedor.newArch.features.referral.data;

import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralRepository_Factory implements Factory<ReferralRepository> {
  private final Provider<ReferralRemoteApi> remoteApiProvider;

  private final Provider<ReferralRemoteApiV2> remoteApiV2Provider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  private ReferralRepository_Factory(Provider<ReferralRemoteApi> remoteApiProvider,
      Provider<ReferralRemoteApiV2> remoteApiV2Provider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public ReferralRepository get() {
    // The providers are asked once per call in constructor order, so an exception from one leaves
    // the ones after it unresolved.
    return newInstance(remoteApiProvider.get(), remoteApiV2Provider.get(), userInfoRepoProvider.get());
  }

  public static ReferralRepository_Factory create(Provider<ReferralRemoteApi> remoteApiProvider,
      Provider<ReferralRemoteApiV2> remoteApiV2Provider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new ReferralRepository_Factory(remoteApiProvider, remoteApiV2Provider, userInfoRepoProvider);
  }

  /**
   * Use this directly when all three dependencies already exist and no provider wrapping is
   * needed.
   */
  public static ReferralRepository newInstance(ReferralRemoteApi remoteApi, ReferralRemoteApiV2 remoteApiV2,
      UserInfoRepository userInfoRepo) {
    return new ReferralRepository(remoteApi, remoteApiV2, userInfoRepo);
  }
}
