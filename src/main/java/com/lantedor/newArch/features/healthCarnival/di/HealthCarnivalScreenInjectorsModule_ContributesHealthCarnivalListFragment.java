/*
 * Registers HealthCarnivalListFragment with dagger.android. The subcomponent factory is added to
 * the map of AndroidInjector factories keyed by the fragment's class. A dispatching injector can
 * then create the subcomponent for a fragment instance and inject its members.
 */
package com.lantedor.newArch.features.healthCarnival.di;

import com.lantedor.newArch.features.healthCarnival.HealthCarnivalListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalListFragment.HealthCarnivalListFragmentSubcomponent.class
)
public abstract class HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalListFragment {
  private HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(HealthCarnivalListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthCarnivalListFragmentSubcomponent.Factory builder);

  /**
   * The empty Factory is enough: Dagger implements the create(instance) method inherited from
   * AndroidInjector.Factory, which binds the given fragment into a new subcomponent.
   */
  @Subcomponent
  public interface HealthCarnivalListFragmentSubcomponent extends AndroidInjector<HealthCarnivalListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthCarnivalListFragment> {
    }
  }
}
