package com.lantedor.bookdoc.newArch.features.teleconsult.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.scanQr.RsvpResponseDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its sub-component
 */
@Module(
  subcomponents = TeleconsultScreensModule_ContributesRsvpResponseDialog.RsvpResponseDialogSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesRsvpResponseDialog {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private TeleconsultScreensModule_ContributesRsvpResponseDialog() {}

  /**
   * Map entry keyed by RsvpResponseDialog; the dialog is injected through the same fragment map,
   * so it needs its own key like any fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(RsvpResponseDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RsvpResponseDialogSubcomponent.Factory builder);

  /**
   * The Subcomponent is nested inside the module. We need to add the Subcomponent to the modules
   * "subcomponents" array
   */
  @Subcomponent
  public interface RsvpResponseDialogSubcomponent extends AndroidInjector<RsvpResponseDialog> {
    /**
     * Factory to create instances of the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RsvpResponseDialog> {}
  }
}
