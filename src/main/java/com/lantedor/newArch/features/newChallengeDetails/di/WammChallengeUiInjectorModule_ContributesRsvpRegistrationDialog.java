/*
 * Makes RsvpRegistrationDialog injectable. When the dialog asks for injection, its class selects
 * this module's factory from the multibound map, and the subcomponent that factory creates injects
 * the dialog's @Inject members from the parent graph.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpRegistrationDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesRsvpRegistrationDialog.RsvpRegistrationDialogSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesRsvpRegistrationDialog {
  private WammChallengeUiInjectorModule_ContributesRsvpRegistrationDialog() {}

  /**
   * If a second module keyed on the same class is installed in the same component, Dagger rejects
   * the graph as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(RsvpRegistrationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RsvpRegistrationDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface RsvpRegistrationDialogSubcomponent extends AndroidInjector<RsvpRegistrationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RsvpRegistrationDialog> {}
  }
}
