package com.lantedor.bookdoc.newArch.features.teleconsult.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.doctorProfile.ProfileTabFragment;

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
  subcomponents = TeleconsultScreensModule_ContributesProfileTabFragment.ProfileTabFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesProfileTabFragment {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private TeleconsultScreensModule_ContributesProfileTabFragment() {}

  /**
   * Map entry keyed by ProfileTabFragment; injection looks up this exact class, so a subclass
   * needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileTabFragmentSubcomponent.Factory builder);

  /**
   * The Subcomponent is nested inside the module. We need to add the Subcomponent to the modules
   * "subcomponents" array
   */
  @Subcomponent
  public interface ProfileTabFragmentSubcomponent extends AndroidInjector<ProfileTabFragment> {
    /**
     * Factory to create instances of the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileTabFragment> {}
  }
}
