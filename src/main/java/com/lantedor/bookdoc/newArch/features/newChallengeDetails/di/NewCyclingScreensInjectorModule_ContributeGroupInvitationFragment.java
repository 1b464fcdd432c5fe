/*
 * Puts GroupInvitationFragment into the class-keyed injector map: the @Binds method exposes this
 * subcomponent's Factory as an AndroidInjector.Factory under GroupInvitationFragment.class.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.di;

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.GroupInvitationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeGroupInvitationFragment.GroupInvitationFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeGroupInvitationFragment {
  private NewCyclingScreensInjectorModule_ContributeGroupInvitationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupInvitationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupInvitationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GroupInvitationFragmentSubcomponent extends AndroidInjector<GroupInvitationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupInvitationFragment> {}
  }
}
