/*
 * Wires GiftRedemptionSuccessDialog into dagger.android: a per-instance subcomponent injects its
 * fields, and the factory that creates it is registered under the dialog's class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.geofence.GiftRedemptionSuccessDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionSuccessDialog.GiftRedemptionSuccessDialogSubcomponent.class)
public abstract class GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionSuccessDialog {
  private GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionSuccessDialog() {}

  /**
   * Map entries are collected from every installed module, and a second binding under the same
   * class key fails the dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(GiftRedemptionSuccessDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GiftRedemptionSuccessDialogSubcomponent.Factory builder);

  /**
   * It declares no modules of its own, so it sees only what its parent component provides.
   */
  @Subcomponent
  public interface GiftRedemptionSuccessDialogSubcomponent extends AndroidInjector<GiftRedemptionSuccessDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GiftRedemptionSuccessDialog> {}
  }
}
