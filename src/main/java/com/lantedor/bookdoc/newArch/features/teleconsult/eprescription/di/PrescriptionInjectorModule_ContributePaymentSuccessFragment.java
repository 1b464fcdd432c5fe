/*
 * Lets the payment success fragment receive injected dependencies. The module declares a
 * subcomponent for the fragment and binds its factory into the class-keyed Android injector map
 * that the fragment injection path reads.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.PaymentSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PrescriptionInjectorModule_ContributePaymentSuccessFragment.PaymentSuccessFragmentSubcomponent.class
)
public abstract class PrescriptionInjectorModule_ContributePaymentSuccessFragment {
  private PrescriptionInjectorModule_ContributePaymentSuccessFragment() {}

  /**
   * Binding the factory into the map allows this module to be included in a parent component
   * without that parent naming the fragment type directly.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentSuccessFragmentSubcomponent
      extends AndroidInjector<PaymentSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentSuccessFragment> {}
  }
}
