/*
 * Lets GroupInvitationAcceptedFragment receive injected members. At injection time the fragment's
 * class selects this factory from the multibound map, the factory builds a subcomponent around the
 * instance, and that subcomponent injects it.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupInvitationAcceptedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesGroupInvitationAcceptedFragment.GroupInvitationAcceptedFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesGroupInvitationAcceptedFragment {
  /**
   * The class is abstract and its constructor private because it holds only binding declarations
   * for Dagger to read.
   */
  private WammChallengeUiInjectorModule_ContributesGroupInvitationAcceptedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupInvitationAcceptedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupInvitationAcceptedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GroupInvitationAcceptedFragmentSubcomponent extends AndroidInjector<GroupInvitationAcceptedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupInvitationAcceptedFragment> {}
  }
}
