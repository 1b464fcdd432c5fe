/*
 * Registers the GroupProfileFragment subcomponent with the installing component and binds its
 * factory into the map that dagger.android uses to route each injection request to the right
 * subcomponent by class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.group.GroupProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesGroupProfileFragment.GroupProfileFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesGroupProfileFragment {
  private WammChallengeUiInjectorModule_ContributesGroupProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupProfileFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector, so its single job is to run inject(instance) on a
   * GroupProfileFragment using the parent's bindings.
   */
  @Subcomponent
  public interface GroupProfileFragmentSubcomponent extends AndroidInjector<GroupProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupProfileFragment> {}
  }
}
