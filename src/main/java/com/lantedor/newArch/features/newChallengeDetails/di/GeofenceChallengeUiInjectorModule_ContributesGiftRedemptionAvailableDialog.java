/*
 * Installing this module adds a subcomponent that injects GiftRedemptionAvailableDialog, and puts
 * that subcomponent's factory into the class-keyed map of AndroidInjector factories.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.geofence.GiftRedemptionAvailableDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionAvailableDialog.GiftRedemptionAvailableDialogSubcomponent.class)
public abstract class GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionAvailableDialog {
  /**
   * Private, so the module is never instantiated.
   */
  private GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionAvailableDialog() {}

  /**
   * The key must be the dialog's exact class, because dagger.android looks up the class of the
   * instance being injected, and a missing key makes injection throw at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(GiftRedemptionAvailableDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GiftRedemptionAvailableDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface GiftRedemptionAvailableDialogSubcomponent extends AndroidInjector<GiftRedemptionAvailableDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GiftRedemptionAvailableDialog> {}
  }
}
