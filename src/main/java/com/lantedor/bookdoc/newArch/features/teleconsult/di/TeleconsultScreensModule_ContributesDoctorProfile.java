package com.lantedor.bookdoc.newArch.features.teleconsult.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.doctorProfile.DoctorProfileFragment;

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
  subcomponents = TeleconsultScreensModule_ContributesDoctorProfile.DoctorProfileFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesDoctorProfile {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private TeleconsultScreensModule_ContributesDoctorProfile() {}

  /**
   * Map entry keyed by DoctorProfileFragment; injection looks up this exact class, so a subclass
   * needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DoctorProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoctorProfileFragmentSubcomponent.Factory builder);

  /**
   * The Subcomponent is nested inside the module. We need to add the Subcomponent to the modules
   * "subcomponents" array
   */
  @Subcomponent
  public interface DoctorProfileFragmentSubcomponent extends AndroidInjector<DoctorProfileFragment> {
    /**
     * Factory to create instances of the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoctorProfileFragment> {}
  }
}
