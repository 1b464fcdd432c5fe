/*
 * Dagger members injector for RewardFragment that fills two fields from providers. The wearable
 * manager field declared in RewardBaseFragment is set through that class's static
 * injectHuwaeiReporter, and landingViewModel is set through the static method here. injectMembers
 * calls get() on both providers, the inherited field first. Instances come only from create,
 * because the constructor is private.
 */
package com.lantedor.oldArch.reward;

import com.lantedor.newArch.data.managers.activ.managers.HuaweiWearableManager;
import com.lantedor.newArch.features.landing.LandingViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
  private final Provider<HuaweiWearableManager> huwaeiReporterProvider;

  private final Provider<LandingViewModel> landingViewModelProvider;

  private RewardFragment_MembersInjector(Provider<HuaweiWearableManager> huwaeiReporterProvider,
      Provider<LandingViewModel> landingViewModelProvider) {
    this.huwaeiReporterProvider = huwaeiReporterProvider;
    this.landingViewModelProvider = landingViewModelProvider;
  }

  @Override
  public void injectMembers(RewardFragment instance) {
    RewardBaseFragment_MembersInjector.injectHuwaeiReporter(instance, huwaeiReporterProvider.get());
    injectLandingViewModel(instance, landingViewModelProvider.get());
  }

  public static MembersInjector<RewardFragment> create(
      Provider<HuaweiWearableManager> huwaeiReporterProvider,
      Provider<LandingViewModel> landingViewModelProvider) {
    return new RewardFragment_MembersInjector(huwaeiReporterProvider, landingViewModelProvider);
  }

  public static void injectLandingViewModel(RewardFragment instance,
      LandingViewModel landingViewModel) {
    instance.landingViewModel = landingViewModel;
  }
}
