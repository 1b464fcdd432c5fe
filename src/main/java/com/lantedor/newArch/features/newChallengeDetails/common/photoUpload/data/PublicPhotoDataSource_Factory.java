/*
 * Produces a PublicPhotoDataSource on each get call, with the same inputs and order as the private
 * photo source: the ChallengeRemoteApi, the page size, then the challenge id. create only stores
 * the providers, and get reads each of them and passes the values to newInstance, which calls the
 * constructor.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.data;

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PublicPhotoDataSource_Factory implements Factory<PublicPhotoDataSource> {
  private final Provider<ChallengeRemoteApi> remoteApiProvider;

  private final Provider<Integer> pageSizeProvider;

  private final Provider<Integer> challengeIdProvider;

  private PublicPhotoDataSource_Factory(Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<Integer> pageSizeProvider, Provider<Integer> challengeIdProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.challengeIdProvider = challengeIdProvider;
  }

  @Override
  public PublicPhotoDataSource get() {
    return newInstance(remoteApiProvider.get(), pageSizeProvider.get(), challengeIdProvider.get());
  }

  public static PublicPhotoDataSource_Factory create(
      Provider<ChallengeRemoteApi> remoteApiProvider, Provider<Integer> pageSizeProvider,
      Provider<Integer> challengeIdProvider) {
    return new PublicPhotoDataSource_Factory(remoteApiProvider, pageSizeProvider, challengeIdProvider);
  }

  /**
   * pageSize and challengeId share the int type, so swapping them still compiles; callers must
   * keep this order to match the constructor.
   */
  public static PublicPhotoDataSource newInstance(ChallengeRemoteApi remoteApi, int pageSize,
      int challengeId) {
    return new PublicPhotoDataSource(remoteApi, pageSize, challengeId);
  }
}
