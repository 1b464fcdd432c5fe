/*
 * Contributes the injector for RsvpQrFragment. dagger.android finds the bound factory by the
 * fragment's class and creates a subcomponent holding the instance, and that subcomponent injects
 * the fragment's members.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpQrFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesRsvpQrFragment.RsvpQrFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesRsvpQrFragment {
  /**
   * The private constructor means the module is never instantiated; it exists only as binding
   * declarations for Dagger.
   */
  private WammChallengeUiInjectorModule_ContributesRsvpQrFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RsvpQrFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RsvpQrFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RsvpQrFragmentSubcomponent extends AndroidInjector<RsvpQrFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RsvpQrFragment> {}
  }
}
