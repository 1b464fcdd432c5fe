/*
 * Registers injection for GiftRedemptionUnavailableDialog: its subcomponent factory is bound by
 * class into the AndroidInjector factory map that dagger.android consults at injection time.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.geofence.GiftRedemptionUnavailableDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionUnavailableDialog.GiftRedemptionUnavailableDialogSubcomponent.class)
public abstract class GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionUnavailableDialog {
  private GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionUnavailableDialog() {}

  /**
   * The parameter type names the generated factory. Dagger implements it, so nothing here
   * constructs it.
   */
  @Binds
  @IntoMap
  @ClassKey(GiftRedemptionUnavailableDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GiftRedemptionUnavailableDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface GiftRedemptionUnavailableDialogSubcomponent extends AndroidInjector<GiftRedemptionUnavailableDialog> {
    /**
     * create receives the dialog being injected and returns the injector for that one instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GiftRedemptionUnavailableDialog> {}
  }
}
