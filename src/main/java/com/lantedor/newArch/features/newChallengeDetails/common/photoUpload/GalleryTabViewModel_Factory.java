/*
 * Creates GalleryTabViewModel instances from a ChallengeRepository provider and a
 * ChallengeRemoteApi provider. create only captures the providers. Each get call reads both and
 * forwards them, in constructor order, to newInstance, which builds a new view model, so nothing
 * is resolved until get runs.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload;

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GalleryTabViewModel_Factory implements Factory<GalleryTabViewModel> {
  private final Provider<ChallengeRepository> repositoryProvider;

  private final Provider<ChallengeRemoteApi> remoteApiProvider;

  private GalleryTabViewModel_Factory(Provider<ChallengeRepository> repositoryProvider,
      Provider<ChallengeRemoteApi> remoteApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public GalleryTabViewModel get() {
    return newInstance(repositoryProvider.get(), remoteApiProvider.get());
  }

  public static GalleryTabViewModel_Factory create(
      Provider<ChallengeRepository> repositoryProvider,
      Provider<ChallengeRemoteApi> remoteApiProvider) {
    return new GalleryTabViewModel_Factory(repositoryProvider, remoteApiProvider);
  }

  /**
   * Static, so it can build the view model straight from repository and API objects the caller
   * already holds, without going through a factory.
   */
  public static GalleryTabViewModel newInstance(ChallengeRepository repository,
      ChallengeRemoteApi remoteApi) {
    return new GalleryTabViewModel(repository, remoteApi);
  }
}
