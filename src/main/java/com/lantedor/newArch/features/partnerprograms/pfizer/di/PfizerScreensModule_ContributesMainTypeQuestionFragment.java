/*
 * Makes the main-type question fragment injectable. The module declares a subcomponent that
 * injects the fragment and binds that subcomponent's factory into the multibound map keyed by the
 * fragment's class.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer.di;

import com.lantedor.newArch.features.partnerprograms.pfizer.quiz.MainTypeQuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
      PfizerScreensModule_ContributesMainTypeQuestionFragment.MainTypeQuestionFragmentSubcomponent.class
)
public abstract class PfizerScreensModule_ContributesMainTypeQuestionFragment {
  private PfizerScreensModule_ContributesMainTypeQuestionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MainTypeQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainTypeQuestionFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules of its own, so any binding the fragment needs must come from
   * the parent component.
   */
  @Subcomponent
  public interface MainTypeQuestionFragmentSubcomponent extends AndroidInjector<MainTypeQuestionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainTypeQuestionFragment> {}
  }
}
