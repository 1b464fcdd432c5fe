/*
 * Registers DetailsTabFragment with dagger.android. The subcomponent declared here is a child of
 * whichever component installs the module, and its factory sits in the map under
 * DetailsTabFragment.class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.DetailsTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesDetailsTabFragment.DetailsTabFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesDetailsTabFragment {
  private WammChallengeUiInjectorModule_ContributesDetailsTabFragment() {}

  /**
   * Dagger ignores the parameter name and uses only its type to find the Factory binding that this
   * method aliases.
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
