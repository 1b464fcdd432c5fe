/*
 * Gives ProfileTabFragment a subcomponent and binds that subcomponent's factory into the injector
 * map, keyed by the fragment's class, so the fragment can be injected.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.ProfileTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultScreensModule_ContributesProfileTabFragment.ProfileTabFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesProfileTabFragment {
  private TeleconsultScreensModule_ContributesProfileTabFragment() {}

  /**
   * This only declares a binding: the method is abstract, and Dagger never calls it at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileTabFragmentSubcomponent extends AndroidInjector<ProfileTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileTabFragment> {}
  }
}
