/*
 * Registers an injector for QuizTabFragment with dagger.android. The @Binds method puts the
 * subcomponent's factory into the multibound injector-factory map under QuizTabFragment's class.
 * Injecting that fragment then builds a QuizTabFragmentSubcomponent and fills its members.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.QuizTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesWammQuizTabFragment.QuizTabFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesWammQuizTabFragment {
  /**
   * Private because the class holds only abstract bindings and a nested interface, so nothing
   * outside ever instantiates it.
   */
  private WammChallengeUiInjectorModule_ContributesWammQuizTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(QuizTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QuizTabFragmentSubcomponent extends AndroidInjector<QuizTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuizTabFragment> {}
  }
}
