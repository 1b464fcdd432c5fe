/*
 * Registers PaymentSuccessFragment for injection by putting its subcomponent factory into the map
 * keyed by fragment class; looking up the fragment's class yields this factory, which builds a
 * subcomponent around the instance and injects it.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.di;

import com.lantedor.newArch.features.teleconsult.eprescription.ui.PaymentSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PrescriptionInjectorModule_ContributePaymentSuccessFragment.PaymentSuccessFragmentSubcomponent.class)
public abstract class PrescriptionInjectorModule_ContributePaymentSuccessFragment {
  private PrescriptionInjectorModule_ContributePaymentSuccessFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentSuccessFragmentSubcomponent extends AndroidInjector<PaymentSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentSuccessFragment> {
    }
  }
}
