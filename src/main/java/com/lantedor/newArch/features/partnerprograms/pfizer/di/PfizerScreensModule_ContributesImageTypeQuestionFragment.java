/*
 * Registers the image-type question fragment of the quiz with Dagger Android. The module declares
 * a subcomponent for the fragment and contributes its factory to the class-keyed map of
 * AndroidInjector factories.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer.di;

import com.lantedor.newArch.features.partnerprograms.pfizer.quiz.ImageTypeQuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
      PfizerScreensModule_ContributesImageTypeQuestionFragment.ImageTypeQuestionFragmentSubcomponent.class
)
public abstract class PfizerScreensModule_ContributesImageTypeQuestionFragment {
  private PfizerScreensModule_ContributesImageTypeQuestionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ImageTypeQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImageTypeQuestionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ImageTypeQuestionFragmentSubcomponent extends AndroidInjector<ImageTypeQuestionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ImageTypeQuestionFragment> {}
  }
}
