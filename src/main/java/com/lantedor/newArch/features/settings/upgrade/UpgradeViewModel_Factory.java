/*
 * Produces UpgradeViewModel objects by combining a UserInfoRepository with a
 * RazorPayPaymentProcessorFactory. Both come from providers captured once in create and read again
 * on every get. The results go to newInstance, which calls the view model constructor.
 */
package com.lantedor.newArch.features.settings.upgrade;

import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  // Supplies a RazorPayPaymentProcessorFactory, which is passed as the constructor's second
  // argument.
  private final Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider;

  private UpgradeViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.paymentProcessorFactoryProvider = paymentProcessorFactoryProvider;
  }

  @Override
  public UpgradeViewModel get() {
    return newInstance(userInfoRepositoryProvider.get(), paymentProcessorFactoryProvider.get());
  }

  // This is the only way to obtain the factory, since the constructor is private. The providers
  // are stored as given without checks, so a null provider fails only when get runs.
  public static UpgradeViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider) {
    return new UpgradeViewModel_Factory(userInfoRepositoryProvider, paymentProcessorFactoryProvider);
  }

  public static UpgradeViewModel newInstance(UserInfoRepository userInfoRepository,
      RazorPayPaymentProcessorFactory paymentProcessorFactory) {
    return new UpgradeViewModel(userInfoRepository, paymentProcessorFactory);
  }
}
