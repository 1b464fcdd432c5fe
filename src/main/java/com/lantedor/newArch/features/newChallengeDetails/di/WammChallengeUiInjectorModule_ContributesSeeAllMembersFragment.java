/*
 * Registers SeeAllMemberFragment with dagger.android by declaring its subcomponent as a child of
 * the installing component and mapping the subcomponent's factory under the fragment's class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.SeeAllMemberFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesSeeAllMembersFragment.SeeAllMemberFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesSeeAllMembersFragment {
  private WammChallengeUiInjectorModule_ContributesSeeAllMembersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SeeAllMemberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeeAllMemberFragmentSubcomponent.Factory builder);

  /**
   * Adds no modules or scope, so each instance it creates only passes the parent's bindings
   * through to the fragment it was created for.
   */
  @Subcomponent
  public interface SeeAllMemberFragmentSubcomponent extends AndroidInjector<SeeAllMemberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeeAllMemberFragment> {}
  }
}
