/*
 * Registers OnDemandEmergencyDialog with dagger.android. The abstract binding places the nested
 * subcomponent's factory into the injector-factory map under the dialog's class. That
 * subcomponent's injector then fills the dialog's injected members.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandEmergencyDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandEmergencyDialog.OnDemandEmergencyDialogSubcomponent.class
)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandEmergencyDialog {
  private TeleconsultOnDemandInjectorModule_ContributesOnDemandEmergencyDialog() {}

  @Binds
  @IntoMap
  @ClassKey(OnDemandEmergencyDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnDemandEmergencyDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface OnDemandEmergencyDialogSubcomponent extends AndroidInjector<OnDemandEmergencyDialog> {
    /**
     * A fresh subcomponent is created through this factory for each dialog instance being
     * injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnDemandEmergencyDialog> {}
  }
}
