/*
 * Declares a subcomponent for PaymentDetailsTabFragment and publishes its factory in the injector
 * map under that class, so the tab fragment can be injected by class lookup.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.PaymentDetailsTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributePaymentDetailsTabFragment.PaymentDetailsTabFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributePaymentDetailsTabFragment {
  private NewCyclingScreensInjectorModule_ContributePaymentDetailsTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentDetailsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentDetailsTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentDetailsTabFragmentSubcomponent extends AndroidInjector<PaymentDetailsTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentDetailsTabFragment> {}
  }
}
