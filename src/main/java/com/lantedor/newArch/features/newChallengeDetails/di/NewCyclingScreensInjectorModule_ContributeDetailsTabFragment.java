/*
 * Lets DetailsTabFragment receive injection: it declares a subcomponent for that tab fragment and
 * contributes the subcomponent's factory to the class-keyed injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.DetailsTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeDetailsTabFragment.DetailsTabFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeDetailsTabFragment {
  private NewCyclingScreensInjectorModule_ContributeDetailsTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DetailsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsTabFragmentSubcomponent extends AndroidInjector<DetailsTabFragment> {
    /**
     * create is handed the tab fragment and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsTabFragment> {}
  }
}
