/*
 * Registers the geofence DashboardTabFragment with dagger-android. The module declares
 * DashboardTabFragmentSubcomponent and maps the DashboardTabFragment class to that subcomponent's
 * factory.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.geofence.tabs.DashboardTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = GeofenceChallengeUiInjectorModule_ContributesDashboardTabFragment.DashboardTabFragmentSubcomponent.class
)
public abstract class GeofenceChallengeUiInjectorModule_ContributesDashboardTabFragment {
  private GeofenceChallengeUiInjectorModule_ContributesDashboardTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DashboardTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DashboardTabFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so the fragment's injected members come solely from bindings
   * visible in the parent component.
   */
  @Subcomponent
  public interface DashboardTabFragmentSubcomponent extends AndroidInjector<DashboardTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardTabFragment> {}
  }
}
