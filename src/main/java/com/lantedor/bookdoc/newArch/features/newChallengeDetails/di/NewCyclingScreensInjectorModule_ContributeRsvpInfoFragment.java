/*
 * Adds RsvpInfoFragment to the class-keyed injector map by binding its subcomponent factory under
 * RsvpInfoFragment.class.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.di;

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.RsvpInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeRsvpInfoFragment.RsvpInfoFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeRsvpInfoFragment {
  private NewCyclingScreensInjectorModule_ContributeRsvpInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RsvpInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RsvpInfoFragmentSubcomponent.Factory builder);

  /**
   * Being a subcomponent, it can use bindings from the component that installs this module when
   * injecting the fragment, and it is created anew for each injection.
   */
  @Subcomponent
  public interface RsvpInfoFragmentSubcomponent extends AndroidInjector<RsvpInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RsvpInfoFragment> {}
  }
}
