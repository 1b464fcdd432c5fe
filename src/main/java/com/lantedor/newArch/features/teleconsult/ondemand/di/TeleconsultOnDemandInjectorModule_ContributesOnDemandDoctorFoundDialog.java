/*
 * Registers OnDemandDoctorFoundDialog with dagger.android. The abstract binding maps the dialog's
 * class to the nested subcomponent's factory, so injecting the dialog creates that subcomponent
 * and uses it to fill the dialog's injected fields.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandDoctorFoundDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorFoundDialog.OnDemandDoctorFoundDialogSubcomponent.class
)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorFoundDialog {
  private TeleconsultOnDemandInjectorModule_ContributesOnDemandDoctorFoundDialog() {}

  @Binds
  @IntoMap
  @ClassKey(OnDemandDoctorFoundDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnDemandDoctorFoundDialogSubcomponent.Factory builder);

  /**
   * As a subcomponent, it can use the bindings of the component that installs this module as well
   * as its own.
   */
  @Subcomponent
  public interface OnDemandDoctorFoundDialogSubcomponent extends AndroidInjector<OnDemandDoctorFoundDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnDemandDoctorFoundDialog> {}
  }
}
