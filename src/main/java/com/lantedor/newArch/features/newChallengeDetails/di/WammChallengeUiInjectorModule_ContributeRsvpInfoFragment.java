/*
 * Registers how RsvpInfoFragment gets its members injected. The module declares a child
 * subcomponent for it and puts that subcomponent's factory into the map that dagger.android
 * consults, by class, when a fragment asks to be injected.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributeRsvpInfoFragment.RsvpInfoFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributeRsvpInfoFragment {
  private WammChallengeUiInjectorModule_ContributeRsvpInfoFragment() {}

  /**
   * The key is the exact class, so an instance of a subclass of RsvpInfoFragment finds no entry
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(RsvpInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RsvpInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RsvpInfoFragmentSubcomponent extends AndroidInjector<RsvpInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RsvpInfoFragment> {}
  }
}
