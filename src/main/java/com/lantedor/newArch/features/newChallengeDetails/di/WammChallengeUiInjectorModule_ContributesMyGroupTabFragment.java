/*
 * Makes MyGroupTabFragment injectable through dagger.android by declaring its child subcomponent
 * and mapping that subcomponent's factory under MyGroupTabFragment.class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.MyGroupTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesMyGroupTabFragment.MyGroupTabFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesMyGroupTabFragment {
  private WammChallengeUiInjectorModule_ContributesMyGroupTabFragment() {}

  /**
   * The wildcard value type lets factories for different fragment types share one map of
   * AndroidInjector.Factory entries.
   */
  @Binds
  @IntoMap
  @ClassKey(MyGroupTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyGroupTabFragmentSubcomponent.Factory builder);

  /**
   * No modules are attached, so the subcomponent only relays the parent's bindings to the
   * fragment.
   */
  @Subcomponent
  public interface MyGroupTabFragmentSubcomponent extends AndroidInjector<MyGroupTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyGroupTabFragment> {}
  }
}
