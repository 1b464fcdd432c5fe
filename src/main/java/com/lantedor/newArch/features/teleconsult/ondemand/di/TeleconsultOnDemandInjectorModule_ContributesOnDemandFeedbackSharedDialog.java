/*
 * Registers OnDemandFeedbackSharedDialog with dagger.android. The binding adds the nested
 * subcomponent's factory to the injector-factory map, keyed by the dialog class, and the resulting
 * injector fills the dialog's injected members.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandFeedbackSharedDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandFeedbackSharedDialog.OnDemandFeedbackSharedDialogSubcomponent.class
)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandFeedbackSharedDialog {
  private TeleconsultOnDemandInjectorModule_ContributesOnDemandFeedbackSharedDialog() {}

  @Binds
  @IntoMap
  @ClassKey(OnDemandFeedbackSharedDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnDemandFeedbackSharedDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface OnDemandFeedbackSharedDialogSubcomponent extends AndroidInjector<OnDemandFeedbackSharedDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnDemandFeedbackSharedDialog> {}
  }
}
