/*
 * Registers RsvpNotAvailableDialog for injection. A subcomponent is declared as a child of the
 * installing component, and its factory is bound into the class-keyed injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpNotAvailableDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesRsvpNotAvailableDialog.RsvpNotAvailableDialogSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesRsvpNotAvailableDialog {
  private WammChallengeUiInjectorModule_ContributesRsvpNotAvailableDialog() {}

  /**
   * Lookup uses the dialog's runtime class, so this entry serves RsvpNotAvailableDialog instances
   * only, not instances of subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(RsvpNotAvailableDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RsvpNotAvailableDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface RsvpNotAvailableDialogSubcomponent extends AndroidInjector<RsvpNotAvailableDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RsvpNotAvailableDialog> {}
  }
}
