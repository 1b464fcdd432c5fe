/*
 * Connects the fragment BodyFatDetailsFragment to dagger.android. The module declares a
 * subcomponent for the fragment and binds its factory into the class-keyed map of injector
 * factories that a dispatching injector consults.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.datadetails.view.BodyFatDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesBodyFatDetailsFragment.BodyFatDetailsFragmentSubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesBodyFatDetailsFragment {
  /**
   * Private so the module is never instantiated. Dagger uses only the abstract binding method.
   */
  private HealthManagementInjectorModule_ContributesBodyFatDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BodyFatDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BodyFatDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BodyFatDetailsFragmentSubcomponent extends AndroidInjector<BodyFatDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BodyFatDetailsFragment> {}
  }
}
