/*
 * Registers the fragment HealthManagementHomeFragment with Dagger's Android injection. The nested
 * subcomponent injects the fragment's members. Its factory sits in the class-keyed map of injector
 * factories under that fragment class, so the fragment's injection request resolves to this
 * subcomponent.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.landing.view.HealthManagementHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesHealthManagementHomeActivity.HealthManagementHomeFragmentSubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesHealthManagementHomeActivity {
  private HealthManagementInjectorModule_ContributesHealthManagementHomeActivity() {}

  /**
   * The map key is the fragment class, so only a HealthManagementHomeFragment instance resolves to
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(HealthManagementHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthManagementHomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HealthManagementHomeFragmentSubcomponent
      extends AndroidInjector<HealthManagementHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthManagementHomeFragment> {}
  }
}
