/*
 * Adds NewsfeedTabFragment to the parent component's dagger.android injector map, keyed by its
 * class, so each fragment instance can be injected by a subcomponent built just for it.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.NewsfeedTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesNewsfeedTabFragment.NewsfeedTabFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesNewsfeedTabFragment {
  private NewCyclingScreensInjectorModule_ContributesNewsfeedTabFragment() {}

  /**
   * This binds rather than provides: the subcomponent factory itself is the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsfeedTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsfeedTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewsfeedTabFragmentSubcomponent extends AndroidInjector<NewsfeedTabFragment> {
    /**
     * Dagger writes the implementation.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsfeedTabFragment> {}
  }
}
