/*
 * Makes QuestionaireItemFragment injectable via dagger.android. A subcomponent factory keyed by
 * its class enters the parent component's map, and each item fragment instance is injected by its
 * own subcomponent.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.QuestionaireItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesQuestionnaireItemFragment.QuestionaireItemFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesQuestionnaireItemFragment {
  private NewCyclingScreensInjectorModule_ContributesQuestionnaireItemFragment() {}

  /**
   * This is a separate class from QuestionaireFragment, so it has its own key and factory.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionaireItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionaireItemFragmentSubcomponent.Factory builder);

  /**
   * It has no modules, so its bindings come from the parent.
   */
  @Subcomponent
  public interface QuestionaireItemFragmentSubcomponent extends AndroidInjector<QuestionaireItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionaireItemFragment> {}
  }
}
