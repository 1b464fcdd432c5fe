/*
 * Lets WammQuizContainerFragment be injected. Installed in a parent component, the module declares
 * the fragment's subcomponent and adds its factory to the class-keyed map read by dagger.android's
 * dispatching injector.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.quiz.WammQuizContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesWammQuizContainerFragment.WammQuizContainerFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesWammQuizContainerFragment {
  private WammChallengeUiInjectorModule_ContributesWammQuizContainerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WammQuizContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WammQuizContainerFragmentSubcomponent.Factory builder);

  /**
   * Each create call yields a new subcomponent for one fragment instance. Without this map entry,
   * the fragment's injection request finds no factory and fails.
   */
  @Subcomponent
  public interface WammQuizContainerFragmentSubcomponent extends AndroidInjector<WammQuizContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WammQuizContainerFragment> {}
  }
}
