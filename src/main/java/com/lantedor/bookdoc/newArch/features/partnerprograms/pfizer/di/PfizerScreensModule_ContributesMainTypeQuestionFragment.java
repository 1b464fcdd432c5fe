/*
 * Registers member injection for MainTypeQuestionFragment. The module installs
 * MainTypeQuestionFragmentSubcomponent and adds its Factory to the class-keyed map of
 * AndroidInjector factories, so injecting the fragment means looking up its class, creating the
 * subcomponent and filling its injected members.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.di;

import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.quiz.MainTypeQuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PfizerScreensModule_ContributesMainTypeQuestionFragment.MainTypeQuestionFragmentSubcomponent.class)
public abstract class PfizerScreensModule_ContributesMainTypeQuestionFragment {
  private PfizerScreensModule_ContributesMainTypeQuestionFragment() {
  }

  /**
   * The key is the exact fragment class, so this entry matches only that class, and another
   * binding under the same key would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(MainTypeQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainTypeQuestionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainTypeQuestionFragmentSubcomponent extends AndroidInjector<MainTypeQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainTypeQuestionFragment> {
    }
  }
}
