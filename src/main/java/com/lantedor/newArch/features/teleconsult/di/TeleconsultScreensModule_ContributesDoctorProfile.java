/*
 * Registers DoctorProfileFragment for Android injection. The module declares a per-fragment
 * subcomponent and maps the fragment's class to that subcomponent's factory.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.DoctorProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultScreensModule_ContributesDoctorProfile.DoctorProfileFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesDoctorProfile {
  private TeleconsultScreensModule_ContributesDoctorProfile() {}

  @Binds
  @IntoMap
  @ClassKey(DoctorProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoctorProfileFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates one subcomponent for the fragment instance. The subcomponent resolves
   * the fragment's injected members from the parent component's bindings.
   */
  @Subcomponent
  public interface DoctorProfileFragmentSubcomponent
      extends AndroidInjector<DoctorProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoctorProfileFragment> {}
  }
}
