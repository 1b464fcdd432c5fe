/*
 * Hooks PaymentFailureDialog into injection: its subcomponent factory is stored in the injector
 * map under the dialog class, and the subcomponent built from it injects that dialog instance.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.di;

import com.lantedor.newArch.features.teleconsult.eprescription.ui.PaymentFailureDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PrescriptionInjectorModule_ContributesPaymentFailureDialog.PaymentFailureDialogSubcomponent.class)
public abstract class PrescriptionInjectorModule_ContributesPaymentFailureDialog {
  private PrescriptionInjectorModule_ContributesPaymentFailureDialog() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentFailureDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentFailureDialogSubcomponent.Factory builder);

  /**
   * Holds no modules, so the dialog's injected members must come from the parent graph.
   */
  @Subcomponent
  public interface PaymentFailureDialogSubcomponent extends AndroidInjector<PaymentFailureDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFailureDialog> {
    }
  }
}
