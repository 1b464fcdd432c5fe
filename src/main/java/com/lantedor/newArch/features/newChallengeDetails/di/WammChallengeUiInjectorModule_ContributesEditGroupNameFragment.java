/*
 * Enables member injection for EditGroupNameFragment. It puts the fragment's subcomponent factory
 * into the class-keyed injector map that dagger.android reads when the fragment requests
 * injection.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.group.EditGroupNameFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the installing component, which is also what
 * makes its Factory available to bind below.
 */
@Module(subcomponents = WammChallengeUiInjectorModule_ContributesEditGroupNameFragment.EditGroupNameFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesEditGroupNameFragment {
  private WammChallengeUiInjectorModule_ContributesEditGroupNameFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditGroupNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditGroupNameFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditGroupNameFragmentSubcomponent extends AndroidInjector<EditGroupNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditGroupNameFragment> {}
  }
}
