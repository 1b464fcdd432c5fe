/*
 * Dagger member injector for RewardFragment that sets the inherited wearable manager field and the
 * fragment's own landing view model, each from its own provider.
 */
package com.lantedor.bookdoc.oldArch.reward;

import com.lantedor.bookdoc.newArch.data.managers.activ.managers.HuaweiWearableManager;
import com.lantedor.bookdoc.newArch.features.landing.LandingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
  private final Provider<HuaweiWearableManager> huwaeiReporterProvider;

  private final Provider<LandingViewModel> landingViewModelProvider;

  public RewardFragment_MembersInjector(Provider<HuaweiWearableManager> huwaeiReporterProvider,
      Provider<LandingViewModel> landingViewModelProvider) {
    this.huwaeiReporterProvider = huwaeiReporterProvider;
    this.landingViewModelProvider = landingViewModelProvider;
  }

  public static MembersInjector<RewardFragment> create(
      Provider<HuaweiWearableManager> huwaeiReporterProvider,
      Provider<LandingViewModel> landingViewModelProvider) {
    return new RewardFragment_MembersInjector(huwaeiReporterProvider, landingViewModelProvider);
  }

  @Override
  public void injectMembers(RewardFragment instance) {
    // Reuses the base class's static injector for the inherited field, then injects the subclass's
    // own field, calling each provider once.
    RewardBaseFragment_MembersInjector.injectHuwaeiReporter(instance, huwaeiReporterProvider.get());
    injectLandingViewModel(instance, landingViewModelProvider.get());
  }

  // Writes the field directly, so landingViewModel must stay non-private in RewardFragment.
  public static void injectLandingViewModel(RewardFragment instance,
      LandingViewModel landingViewModel) {
    instance.landingViewModel = landingViewModel;
  }
}
