/*
 * Produces a PrivatePhotoDataSource on each get call. The three providers stored by create are
 * read for the ChallengeRemoteApi, the page size and the challenge id, and the values go to
 * newInstance, which invokes the constructor. The argument order here is API, page size, then id,
 * unlike the leaderboard source, where the id comes first.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.data;

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivatePhotoDataSource_Factory implements Factory<PrivatePhotoDataSource> {
  private final Provider<ChallengeRemoteApi> remoteApiProvider;

  private final Provider<Integer> pageSizeProvider;

  private final Provider<Integer> challengeIdProvider;

  private PrivatePhotoDataSource_Factory(Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<Integer> pageSizeProvider, Provider<Integer> challengeIdProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.challengeIdProvider = challengeIdProvider;
  }

  @Override
  public PrivatePhotoDataSource get() {
    // Both Integer providers unbox to int, so a null from either throws before construction.
    return newInstance(remoteApiProvider.get(), pageSizeProvider.get(), challengeIdProvider.get());
  }

  public static PrivatePhotoDataSource_Factory create(
      Provider<ChallengeRemoteApi> remoteApiProvider, Provider<Integer> pageSizeProvider,
      Provider<Integer> challengeIdProvider) {
    return new PrivatePhotoDataSource_Factory(remoteApiProvider, pageSizeProvider, challengeIdProvider);
  }

  public static PrivatePhotoDataSource newInstance(ChallengeRemoteApi remoteApi, int pageSize,
      int challengeId) {
    return new PrivatePhotoDataSource(remoteApi, pageSize, challengeId);
  }
}
