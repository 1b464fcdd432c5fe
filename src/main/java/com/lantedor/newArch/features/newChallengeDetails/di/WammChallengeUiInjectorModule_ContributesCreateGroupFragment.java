/*
 * Declares the CreateGroupFragment subcomponent and maps its factory by class so that
 * dagger.android can inject the fragment. The module holds no state and is never instantiated.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.group.CreateGroupFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesCreateGroupFragment.CreateGroupFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesCreateGroupFragment {
  private WammChallengeUiInjectorModule_ContributesCreateGroupFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateGroupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateGroupFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent carries no scope annotation and no modules, so it adds no bindings; it only
   * exposes the parent's graph to the fragment.
   */
  @Subcomponent
  public interface CreateGroupFragmentSubcomponent extends AndroidInjector<CreateGroupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateGroupFragment> {}
  }
}
