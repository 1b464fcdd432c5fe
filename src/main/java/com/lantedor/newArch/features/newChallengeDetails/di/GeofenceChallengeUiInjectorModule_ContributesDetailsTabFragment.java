/*
 * Maps the geofence DetailsTabFragment class to the factory of DetailsTabFragmentSubcomponent,
 * which this module installs, so dagger-android can inject that tab.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.geofence.tabs.DetailsTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = GeofenceChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent.class
)
public abstract class GeofenceChallengeUiInjectorModule_ContributesDetailsTabFragment {
  private GeofenceChallengeUiInjectorModule_ContributesDetailsTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DetailsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsTabFragmentSubcomponent.Factory builder);

  /**
   * Its nested Factory takes the fragment instance itself, so the fragment is available as a
   * binding within the subcomponent.
   */
  @Subcomponent
  public interface DetailsTabFragmentSubcomponent extends AndroidInjector<DetailsTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsTabFragment> {}
  }
}
