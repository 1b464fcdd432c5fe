/*
 * Adds DetailsTabFragment to the class-keyed injector map: its subcomponent factory is bound under
 * DetailsTabFragment.class, so a component installing this module can inject that tab fragment.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.di;

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.DetailsTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeDetailsTabFragment.DetailsTabFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeDetailsTabFragment {
  private NewCyclingScreensInjectorModule_ContributeDetailsTabFragment() {}

  /**
   * Dagger rejects the same class key bound twice in one component as a duplicate map key, so this
   * fragment must be contributed only once.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsTabFragmentSubcomponent extends AndroidInjector<DetailsTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsTabFragment> {}
  }
}
