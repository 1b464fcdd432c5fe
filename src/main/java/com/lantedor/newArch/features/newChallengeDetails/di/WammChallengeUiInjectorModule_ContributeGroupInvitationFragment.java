/*
 * Hooks GroupInvitationFragment, from the wamm.group package, into class-keyed injection by
 * binding its class to the factory of the subcomponent declared below.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupInvitationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributeGroupInvitationFragment.GroupInvitationFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributeGroupInvitationFragment {
  private WammChallengeUiInjectorModule_ContributeGroupInvitationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupInvitationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupInvitationFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is created with one GroupInvitationFragment and fills only that instance's
   * injected members.
   */
  @Subcomponent
  public interface GroupInvitationFragmentSubcomponent extends AndroidInjector<GroupInvitationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupInvitationFragment> {}
  }
}
