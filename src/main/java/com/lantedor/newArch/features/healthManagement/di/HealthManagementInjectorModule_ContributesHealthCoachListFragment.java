/*
 * Gives HealthCoachListFragment Dagger member injection. The nested subcomponent injects the
 * fragment. Its factory is bound into the class-keyed map of injector factories, from which it is
 * picked when the fragment requests injection.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthcoach.HealthCoachListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesHealthCoachListFragment.HealthCoachListFragmentSubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesHealthCoachListFragment {
  private HealthManagementInjectorModule_ContributesHealthCoachListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HealthCoachListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthCoachListFragmentSubcomponent.Factory builder);

  /**
   * It extends AndroidInjector for the fragment type, so its inject method takes a
   * HealthCoachListFragment.
   */
  @Subcomponent
  public interface HealthCoachListFragmentSubcomponent
      extends AndroidInjector<HealthCoachListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthCoachListFragment> {}
  }
}
