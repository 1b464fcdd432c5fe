/*
 * Makes StampCollectionFragment injectable through dagger.android by declaring its injector
 * subcomponent and registering that subcomponent's factory under the fragment's class key.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.geofence.StampCollectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GeofenceChallengeUiInjectorModule_ContributesStampCollectionFragment.StampCollectionFragmentSubcomponent.class)
public abstract class GeofenceChallengeUiInjectorModule_ContributesStampCollectionFragment {
  private GeofenceChallengeUiInjectorModule_ContributesStampCollectionFragment() {}

  /**
   * Abstract and without a body: dagger generates the binding from the annotations and passes the
   * factory through unchanged.
   */
  @Binds
  @IntoMap
  @ClassKey(StampCollectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StampCollectionFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector, so its only job is to inject one StampCollectionFragment.
   */
  @Subcomponent
  public interface StampCollectionFragmentSubcomponent extends AndroidInjector<StampCollectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StampCollectionFragment> {}
  }
}
