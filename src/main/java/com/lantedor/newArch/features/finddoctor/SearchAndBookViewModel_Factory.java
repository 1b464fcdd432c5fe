/*
 * Implements Dagger's Factory for SearchAndBookViewModel from four providers: the user-info
 * repository, the user manager, DoctorRemoteApi and SearchAndBookRepository. get() resolves all
 * four on every call and passes them to newInstance, which builds a new view model each time. The
 * constructor is private, so create is how the factory is made.
 */
package com.lantedor.newArch.features.finddoctor;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchAndBookViewModel_Factory implements Factory<SearchAndBookViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DoctorRemoteApi> remoteApiProvider;

  // The view model gets a DoctorRemoteApi directly as well as a SearchAndBookRepository, and the
  // repository's own factory also takes a DoctorRemoteApi provider.
  private final Provider<SearchAndBookRepository> repositoryProvider;

  private SearchAndBookViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<DoctorRemoteApi> remoteApiProvider,
      Provider<SearchAndBookRepository> repositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchAndBookViewModel get() {
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get(), remoteApiProvider.get(), repositoryProvider.get());
  }

  public static SearchAndBookViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<DoctorRemoteApi> remoteApiProvider,
      Provider<SearchAndBookRepository> repositoryProvider) {
    return new SearchAndBookViewModel_Factory(userInfoRepositoryProvider, userManagerProvider, remoteApiProvider, repositoryProvider);
  }

  // The arguments go in the order user-info repository, user manager, remote API, repository,
  // which must match the view model constructor.
  public static SearchAndBookViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager, DoctorRemoteApi remoteApi, SearchAndBookRepository repository) {
    return new SearchAndBookViewModel(userInfoRepository, userManager, remoteApi, repository);
  }
}
