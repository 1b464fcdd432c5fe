/*
 * Hooks GroupChallengeInviteFragment into dagger.android injection. The installing component
 * becomes the parent of the subcomponent below, and the class-keyed map binding lets the
 * dispatching injector find its factory from the fragment's runtime class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupChallengeInviteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesGroupChallengeInviteFragment.GroupChallengeInviteFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesGroupChallengeInviteFragment {
  private WammChallengeUiInjectorModule_ContributesGroupChallengeInviteFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupChallengeInviteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupChallengeInviteFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GroupChallengeInviteFragmentSubcomponent extends AndroidInjector<GroupChallengeInviteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupChallengeInviteFragment> {}
  }
}
