/*
 * Makes the payment failure dialog injectable by binding its subcomponent factory into Dagger's
 * Android injector map, keyed by the dialog's class. When the dialog requests injection, that
 * factory creates a subcomponent for that dialog.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.PaymentFailureDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PrescriptionInjectorModule_ContributesPaymentFailureDialog.PaymentFailureDialogSubcomponent.class
)
public abstract class PrescriptionInjectorModule_ContributesPaymentFailureDialog {
  private PrescriptionInjectorModule_ContributesPaymentFailureDialog() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentFailureDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentFailureDialogSubcomponent.Factory builder);

  /**
   * This subcomponent's only job is to inject one dialog instance, through the inject method
   * inherited from AndroidInjector.
   */
  @Subcomponent
  public interface PaymentFailureDialogSubcomponent
      extends AndroidInjector<PaymentFailureDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFailureDialog> {}
  }
}
