/*
 * Registers DoctorActivity with dagger.android. The @Binds @IntoMap method adds the
 * DoctorActivitySubcomponent factory to the injector-factory map, keyed by DoctorActivity.class,
 * and that subcomponent is what injects the activity.
 */
package com.lantedor.newArch.features.finddoctor.di;

import com.lantedor.oldArch.doctor.DoctorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    SearchAndBookScreensModule_ContributesDoctorActivity.DoctorActivitySubcomponent.class) public
abstract class SearchAndBookScreensModule_ContributesDoctorActivity {
  /**
   * The private constructor keeps the class from being instantiated, because it is read only for
   * its bindings.
   */
  private SearchAndBookScreensModule_ContributesDoctorActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(DoctorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoctorActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DoctorActivitySubcomponent extends AndroidInjector<DoctorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoctorActivity> {
    }
  }
}
