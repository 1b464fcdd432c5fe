/*
 * Lets dagger.android inject MuscleMassDetailsFragment by declaring a subcomponent whose only job
 * is member injection of that fragment, and by binding the subcomponent's factory into the
 * class-keyed injector-factory map.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.datadetails.view.MuscleMassDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesMuscleMassDetailsFragment.MuscleMassDetailsFragmentSubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesMuscleMassDetailsFragment {
  /**
   * The private constructor keeps the module from being instantiated; it has only abstract binding
   * methods, so no instance is ever needed.
   */
  private HealthManagementInjectorModule_ContributesMuscleMassDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MuscleMassDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MuscleMassDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MuscleMassDetailsFragmentSubcomponent
      extends AndroidInjector<MuscleMassDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MuscleMassDetailsFragment> {}
  }
}
