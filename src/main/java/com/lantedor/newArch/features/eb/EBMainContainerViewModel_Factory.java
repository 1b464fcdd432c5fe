/*
 * Builds an EBMainContainerViewModel for Dagger by taking one object from each of three providers
 * and passing them to the view model's constructor. The providers are fixed when create runs and
 * are read again on every get call. Each get therefore returns a new view model built from
 * whatever those providers hand out at that moment. newInstance is the plain constructor path that
 * get uses, and it also accepts ready-made dependencies.
 */
package com.lantedor.newArch.features.eb;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.eb.EBContainerRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EBMainContainerViewModel_Factory implements Factory<EBMainContainerViewModel> {
  private final Provider<EBContainerRepository> ebContainerRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Private, so a factory can only be obtained through create, which builds a new one on each
   * call.
   */
  private EBMainContainerViewModel_Factory(
      Provider<EBContainerRepository> ebContainerRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.ebContainerRepositoryProvider = ebContainerRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public EBMainContainerViewModel get() {
    // Provider calls follow the constructor's parameter order. Whether a call returns a shared or
    // a fresh object depends on that provider's binding, not on this class.
    return newInstance(ebContainerRepositoryProvider.get(), userManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static EBMainContainerViewModel_Factory create(
      Provider<EBContainerRepository> ebContainerRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new EBMainContainerViewModel_Factory(ebContainerRepositoryProvider, userManagerProvider, userInfoRepositoryProvider);
  }

  public static EBMainContainerViewModel newInstance(EBContainerRepository ebContainerRepository,
      UserManager userManager, UserInfoRepository userInfoRepository) {
    return new EBMainContainerViewModel(ebContainerRepository, userManager, userInfoRepository);
  }
}
