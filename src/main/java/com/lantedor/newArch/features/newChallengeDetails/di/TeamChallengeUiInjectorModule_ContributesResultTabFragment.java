/*
 * Hooks ResultTabFragment, from the tabs package, into class-keyed injection. Its class maps to
 * the factory of the subcomponent this module declares.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ResultTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesResultTabFragment.ResultTabFragmentSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesResultTabFragment {
  private TeamChallengeUiInjectorModule_ContributesResultTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ResultTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResultTabFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is created with one ResultTabFragment and can inject that instance only.
   */
  @Subcomponent
  public interface ResultTabFragmentSubcomponent extends AndroidInjector<ResultTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResultTabFragment> {}
  }
}
