/*
 * Registers OnDemandDoctorUnavailableDialog with dagger.android. The binding stores the nested
 * subcomponent's factory in the injector-factory map under the dialog class, and the subcomponent
 * it creates injects that dialog's members.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandDoctorUnavailableDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorUnavailableDialog.OnDemandDoctorUnavailableDialogSubcomponent.class
)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorUnavailableDialog {
  private TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorUnavailableDialog() {}

  @Binds
  @IntoMap
  @ClassKey(OnDemandDoctorUnavailableDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnDemandDoctorUnavailableDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface OnDemandDoctorUnavailableDialogSubcomponent extends AndroidInjector<OnDemandDoctorUnavailableDialog> {
    /**
     * The inherited create method takes the dialog instance and binds it inside the subcomponent,
     * so bindings there can depend on the dialog itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnDemandDoctorUnavailableDialog> {}
  }
}
