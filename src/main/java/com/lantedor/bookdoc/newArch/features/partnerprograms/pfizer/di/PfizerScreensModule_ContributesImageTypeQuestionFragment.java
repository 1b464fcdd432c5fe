/*
 * Registers member injection for ImageTypeQuestionFragment. The module installs
 * ImageTypeQuestionFragmentSubcomponent and binds its Factory into the class-keyed map of
 * AndroidInjector factories, so the fragment's injection request is served by finding the Factory
 * under its class, creating a subcomponent and injecting the fragment.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.di;

import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.quiz.ImageTypeQuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PfizerScreensModule_ContributesImageTypeQuestionFragment.ImageTypeQuestionFragmentSubcomponent.class)
public abstract class PfizerScreensModule_ContributesImageTypeQuestionFragment {
  private PfizerScreensModule_ContributesImageTypeQuestionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ImageTypeQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImageTypeQuestionFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent brings no modules of its own, so it injects only bindings reachable from the
   * parent component that includes this module.
   */
  @Subcomponent
  public interface ImageTypeQuestionFragmentSubcomponent extends AndroidInjector<ImageTypeQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImageTypeQuestionFragment> {
    }
  }
}
