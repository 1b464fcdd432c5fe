/*
 * Registers RsvpResponseDialog for Android injection. The module declares a subcomponent for the
 * dialog and maps the dialog's class to that subcomponent's factory.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.scanQr.RsvpResponseDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultScreensModule_ContributesRsvpResponseDialog.RsvpResponseDialogSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesRsvpResponseDialog {
  private TeleconsultScreensModule_ContributesRsvpResponseDialog() {}

  /**
   * Registering the same class key twice in one component would make Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(RsvpResponseDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RsvpResponseDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface RsvpResponseDialogSubcomponent extends AndroidInjector<RsvpResponseDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RsvpResponseDialog> {}
  }
}
