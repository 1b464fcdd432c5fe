/*
 * Registers OnDemandBookingReminderDialog with dagger.android. The abstract binding places the
 * nested subcomponent's factory into the injector-factory map under the dialog's class. An
 * injection request for that dialog therefore reaches this subcomponent, whose injector fills the
 * dialog's injected members.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandBookingReminderDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandBookingReminderDialog.OnDemandBookingReminderDialogSubcomponent.class
)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandBookingReminderDialog {
  private TeleconsultOnDemandInjectorModule_ContributesOnDemandBookingReminderDialog() {}

  @Binds
  @IntoMap
  @ClassKey(OnDemandBookingReminderDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnDemandBookingReminderDialogSubcomponent.Factory builder);

  /**
   * The map lookup uses the exact class key, so a subclass of this dialog would need its own
   * entry.
   */
  @Subcomponent
  public interface OnDemandBookingReminderDialogSubcomponent extends AndroidInjector<OnDemandBookingReminderDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnDemandBookingReminderDialog> {}
  }
}
