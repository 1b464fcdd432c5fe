/*
 * Registers a factory for the subcomponent that injects PaymentListActivity in the class-keyed
 * AndroidInjector map. Listing the subcomponent in the module annotation lets the parent component
 * create it.
 */
package com.lantedor.newArch.features.payment.di;

import com.lantedor.newArch.features.payment.PaymentListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    PaymentScreenInjectorModule_ContributesPaymentActivity.PaymentListActivitySubcomponent.class
  }
)
public abstract class PaymentScreenInjectorModule_ContributesPaymentActivity {
  private PaymentScreenInjectorModule_ContributesPaymentActivity() {}

  // The key is the activity class, so a second binding for PaymentListActivity would be a
  // duplicate map key and break the graph build.
  @Binds
  @IntoMap
  @ClassKey(PaymentListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentListActivitySubcomponent
      extends AndroidInjector<PaymentListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentListActivity> {}
  }
}
