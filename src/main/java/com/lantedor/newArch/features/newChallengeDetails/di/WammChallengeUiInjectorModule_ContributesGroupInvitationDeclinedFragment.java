/*
 * Provides the injector factory for GroupInvitationDeclinedFragment. The map entry is keyed by the
 * exact class, so only an instance whose runtime class is GroupInvitationDeclinedFragment resolves
 * to it; a subclass instance does not.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupInvitationDeclinedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Removing the subcomponent from this list while keeping the binding below would leave Dagger
 * unable to supply the Factory, and the build would fail.
 */
@Module(subcomponents = WammChallengeUiInjectorModule_ContributesGroupInvitationDeclinedFragment.GroupInvitationDeclinedFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesGroupInvitationDeclinedFragment {
  private WammChallengeUiInjectorModule_ContributesGroupInvitationDeclinedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupInvitationDeclinedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupInvitationDeclinedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GroupInvitationDeclinedFragmentSubcomponent extends AndroidInjector<GroupInvitationDeclinedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupInvitationDeclinedFragment> {}
  }
}
