/*
 * Wires RsvpQrScanFailedDialog into dagger.android. It declares the dialog's subcomponent under
 * whichever component installs this module and binds that subcomponent's factory into the map
 * keyed by class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpQrScanFailedDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * If no component installs this module, injecting the dialog fails at runtime because no factory
 * is bound for its class.
 */
@Module(subcomponents = WammChallengeUiInjectorModule_ContributesRsvpQrScanFailedDialog.RsvpQrScanFailedDialogSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesRsvpQrScanFailedDialog {
  private WammChallengeUiInjectorModule_ContributesRsvpQrScanFailedDialog() {}

  @Binds
  @IntoMap
  @ClassKey(RsvpQrScanFailedDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RsvpQrScanFailedDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface RsvpQrScanFailedDialogSubcomponent extends AndroidInjector<RsvpQrScanFailedDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RsvpQrScanFailedDialog> {}
  }
}
