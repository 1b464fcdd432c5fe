/*
 * Registers OnDemandLeavingSessionDialog with dagger.android. The binding puts the nested
 * subcomponent's factory into the injector-factory map under the dialog class. Injecting that
 * dialog then goes through this subcomponent's AndroidInjector.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandLeavingSessionDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandLeavingSessionDialog.OnDemandLeavingSessionDialogSubcomponent.class
)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandLeavingSessionDialog {
  /**
   * The constructor is private because the module only declares bindings and is never
   * instantiated.
   */
  private TeleconsultOnDemandInjectorModule_ContributesOnDemandLeavingSessionDialog() {}

  @Binds
  @IntoMap
  @ClassKey(OnDemandLeavingSessionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnDemandLeavingSessionDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface OnDemandLeavingSessionDialogSubcomponent extends AndroidInjector<OnDemandLeavingSessionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnDemandLeavingSessionDialog> {}
  }
}
