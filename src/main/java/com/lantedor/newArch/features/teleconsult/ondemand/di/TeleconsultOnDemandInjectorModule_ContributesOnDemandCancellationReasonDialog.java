/*
 * Registers OnDemandCancellationReasonDialog with dagger.android. The binding adds the nested
 * subcomponent's factory to the injector-factory map, keyed by the dialog class. The dialog is
 * then injected through that subcomponent's AndroidInjector.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandCancellationReasonDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandCancellationReasonDialog.OnDemandCancellationReasonDialogSubcomponent.class
)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandCancellationReasonDialog {
  private TeleconsultOnDemandInjectorModule_ContributesOnDemandCancellationReasonDialog() {}

  /**
   * Dagger rejects the graph at build time if another module also binds a factory under this same
   * class key.
   */
  @Binds
  @IntoMap
  @ClassKey(OnDemandCancellationReasonDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnDemandCancellationReasonDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface OnDemandCancellationReasonDialogSubcomponent extends AndroidInjector<OnDemandCancellationReasonDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnDemandCancellationReasonDialog> {}
  }
}
