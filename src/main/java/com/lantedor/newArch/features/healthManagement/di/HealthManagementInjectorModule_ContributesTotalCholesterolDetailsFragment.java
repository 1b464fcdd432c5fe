/*
 * Lets dagger.android inject TotalCholesterolDetailsFragment: the module declares a subcomponent
 * that injects that fragment and adds the subcomponent's factory to the class-keyed
 * injector-factory map.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.datadetails.view.TotalCholesterolDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesTotalCholesterolDetailsFragment.TotalCholesterolDetailsFragmentSubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesTotalCholesterolDetailsFragment {
  private HealthManagementInjectorModule_ContributesTotalCholesterolDetailsFragment() {}

  /**
   * The lookup uses the fragment's runtime class, so only TotalCholesterolDetailsFragment itself,
   * not a subclass, maps to this factory, and a new subcomponent is created for each injection.
   */
  @Binds
  @IntoMap
  @ClassKey(TotalCholesterolDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TotalCholesterolDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TotalCholesterolDetailsFragmentSubcomponent
      extends AndroidInjector<TotalCholesterolDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TotalCholesterolDetailsFragment> {}
  }
}
