/*
 * Registers GlobalListFragment for member injection, mapping the fragment's class to the factory
 * of the subcomponent declared in this module.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.GlobalListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesGlobalListFragment.GlobalListFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesGlobalListFragment {
  private TeamChallengeUiInjectorModule_ContributesGlobalListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GlobalListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GlobalListFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent is made per create call, and each inject call fills the single
   * GlobalListFragment that the subcomponent was created for.
   */
  @Subcomponent
  public interface GlobalListFragmentSubcomponent extends AndroidInjector<GlobalListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GlobalListFragment> {}
  }
}
