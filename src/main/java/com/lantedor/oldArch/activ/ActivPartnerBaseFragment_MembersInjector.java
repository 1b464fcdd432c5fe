/*
 * Sets the landingViewModel field of an ActivPartnerBaseFragment for Dagger. create stores the
 * provider. injectMembers reads one value from it per call and passes it to
 * injectLandingViewModel, which writes the field directly, so the field must stay visible to this
 * package.
 */
package com.lantedor.oldArch.activ;

import com.lantedor.newArch.features.landing.LandingViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivPartnerBaseFragment_MembersInjector implements MembersInjector<ActivPartnerBaseFragment> {
  private final Provider<LandingViewModel> landingViewModelProvider;

  private ActivPartnerBaseFragment_MembersInjector(
      Provider<LandingViewModel> landingViewModelProvider) {
    this.landingViewModelProvider = landingViewModelProvider;
  }

  @Override
  public void injectMembers(ActivPartnerBaseFragment instance) {
    injectLandingViewModel(instance, landingViewModelProvider.get());
  }

  public static MembersInjector<ActivPartnerBaseFragment> create(
      Provider<LandingViewModel> landingViewModelProvider) {
    return new ActivPartnerBaseFragment_MembersInjector(landingViewModelProvider);
  }

  public static void injectLandingViewModel(ActivPartnerBaseFragment instance,
      LandingViewModel landingViewModel) {
    instance.landingViewModel = landingViewModel;
  }
}
