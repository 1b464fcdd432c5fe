/*
 * Sets the landingViewModel field of an ActivPartnerBaseFragment from a Provider; the constructor
 * or create captures the provider, injectMembers pulls a value and hands it to the static
 * injectLandingViewModel, which writes the field directly.
 */
package com.lantedor.bookdoc.oldArch.activ;

import com.lantedor.bookdoc.newArch.features.landing.LandingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivPartnerBaseFragment_MembersInjector
    implements MembersInjector<ActivPartnerBaseFragment> {
  private final Provider<LandingViewModel> landingViewModelProvider;

  public ActivPartnerBaseFragment_MembersInjector(
      Provider<LandingViewModel> landingViewModelProvider) {
    this.landingViewModelProvider = landingViewModelProvider;
  }

  public static MembersInjector<ActivPartnerBaseFragment> create(
      Provider<LandingViewModel> landingViewModelProvider) {
    return new ActivPartnerBaseFragment_MembersInjector(landingViewModelProvider);
  }

  @Override
  public void injectMembers(ActivPartnerBaseFragment instance) {
    // Each call asks the provider again, so whether fragments share one view model depends on how
    // that provider is bound.
    injectLandingViewModel(instance, landingViewModelProvider.get());
  }

  public static void injectLandingViewModel(ActivPartnerBaseFragment instance,
      LandingViewModel landingViewModel) {
    instance.landingViewModel = landingViewModel;
  }
}
