/*
 * Lets dagger.android inject VisceralFatDetailsFragment by declaring a member-injection
 * subcomponent for it and binding that subcomponent's factory into the class-keyed
 * injector-factory map.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.datadetails.view.VisceralFatDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesVisceralFatDetailsFragment.VisceralFatDetailsFragmentSubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesVisceralFatDetailsFragment {
  /**
   * The constructor is private because the module holds only abstract bindings and is never
   * instantiated.
   */
  private HealthManagementInjectorModule_ContributesVisceralFatDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VisceralFatDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VisceralFatDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VisceralFatDetailsFragmentSubcomponent
      extends AndroidInjector<VisceralFatDetailsFragment> {
    /**
     * The factory receives the fragment instance to be injected and returns the subcomponent bound
     * to that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VisceralFatDetailsFragment> {}
  }
}
