/*
 * Registers GroupChallengeJoinFragment for dagger.android injection. A factory keyed by the
 * fragment's class is bound into the parent component's injector map and builds one subcomponent
 * per fragment instance.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupChallengeJoinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesJoinGroupFragment.GroupChallengeJoinFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesJoinGroupFragment {
  private NewCyclingScreensInjectorModule_ContributesJoinGroupFragment() {}

  /**
   * The map key is GroupChallengeJoinFragment, whatever name this module carries, and lookup goes
   * by the fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupChallengeJoinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupChallengeJoinFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GroupChallengeJoinFragmentSubcomponent extends AndroidInjector<GroupChallengeJoinFragment> {
    /**
     * Dagger creates the implementation from this declaration.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupChallengeJoinFragment> {}
  }
}
