/*
 * Supplies dagger.android with an injector factory for RsvpQrScanSuccessDialog. The map entry is
 * keyed by the dialog class, and its value builds a subcomponent without modules under the
 * installing component.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpQrScanSuccessDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesRsvpQrScanSuccessDialog.RsvpQrScanSuccessDialogSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesRsvpQrScanSuccessDialog {
  private WammChallengeUiInjectorModule_ContributesRsvpQrScanSuccessDialog() {}

  @Binds
  @IntoMap
  @ClassKey(RsvpQrScanSuccessDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RsvpQrScanSuccessDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface RsvpQrScanSuccessDialogSubcomponent extends AndroidInjector<RsvpQrScanSuccessDialog> {
    /**
     * create binds the dialog instance into the new subcomponent before injection, so the dialog
     * itself is available as a binding there.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RsvpQrScanSuccessDialog> {}
  }
}
