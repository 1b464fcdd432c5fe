/*
 * Makes StepsHistoryListFragment injectable through Dagger's Android injection by declaring a
 * child subcomponent for it and publishing that subcomponent's factory in the class-keyed injector
 * map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.geofence.StepsHistoryListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GeofenceChallengeUiInjectorModule_ContributesStepsHistoryListFragment.StepsHistoryListFragmentSubcomponent.class)
public abstract class GeofenceChallengeUiInjectorModule_ContributesStepsHistoryListFragment {
  private GeofenceChallengeUiInjectorModule_ContributesStepsHistoryListFragment() {}

  /**
   * The map key is the fragment class, so a dispatching injector finds this factory from the
   * instance it is handed; binding the same key twice in one component is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(StepsHistoryListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StepsHistoryListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StepsHistoryListFragmentSubcomponent extends AndroidInjector<StepsHistoryListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StepsHistoryListFragment> {}
  }
}
