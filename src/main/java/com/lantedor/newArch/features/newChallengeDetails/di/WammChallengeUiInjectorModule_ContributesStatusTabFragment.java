/*
 * Provides the injector for StatusTabFragment. One class-keyed map binding points dagger.android
 * at the factory of a child subcomponent that injects that fragment.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.StatusTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it to the installing component; the Factory bound below is
 * available only because of this.
 */
@Module(subcomponents = WammChallengeUiInjectorModule_ContributesStatusTabFragment.StatusTabFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesStatusTabFragment {
  private WammChallengeUiInjectorModule_ContributesStatusTabFragment() {}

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
