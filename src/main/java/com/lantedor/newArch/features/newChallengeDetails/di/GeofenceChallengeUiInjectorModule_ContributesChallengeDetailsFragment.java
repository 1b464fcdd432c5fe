/*
 * Contributes injection for the geofence ChallengeDetailsFragment.
 * ChallengeDetailsFragmentSubcomponent is attached to the including component, and its factory is
 * bound into the injector map keyed by that fragment class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.geofence.ChallengeDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = GeofenceChallengeUiInjectorModule_ContributesChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.class
)
public abstract class GeofenceChallengeUiInjectorModule_ContributesChallengeDetailsFragment {
  private GeofenceChallengeUiInjectorModule_ContributesChallengeDetailsFragment() {}

  /**
   * The key is the class imported from the geofence package; another class with the same simple
   * name elsewhere gets no injector from this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ChallengeDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengeDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChallengeDetailsFragmentSubcomponent
      extends AndroidInjector<ChallengeDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeDetailsFragment> {}
  }
}
