/*
 * Provides injection for StatusTabFragment by declaring its subcomponent and binding that
 * subcomponent's factory into the class-keyed injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.StatusTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeStatusTabFragment.StatusTabFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeStatusTabFragment {
  private NewCyclingScreensInjectorModule_ContributeStatusTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StatusTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StatusTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StatusTabFragmentSubcomponent extends AndroidInjector<StatusTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatusTabFragment> {}
  }
}
