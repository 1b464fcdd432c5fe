/*
 * Binds the nested factory into a class-keyed map, so a dispatching injector can build the
 * subcomponent and fill AtwQuizAnswerCorrectFragment's injected members.
 */
package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwQuizAnswerCorrectFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwQuizAnswerCorrectFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwQuizAnswerCorrectFragment.AtwQuizAnswerCorrectFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwQuizAnswerCorrectFragment {
  /**
   * Private because every binding is abstract, so no module instance is needed.
   */
  private AtwScreensInjectorModule_ContributesAtwQuizAnswerCorrectFragment() {}

  /**
   * Keyed by the fragment class; a second entry with this key in one component fails the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(AtwQuizAnswerCorrectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwQuizAnswerCorrectFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so the fragment's dependencies come from the parent component.
   */
  @Subcomponent
  public interface AtwQuizAnswerCorrectFragmentSubcomponent extends AndroidInjector<AtwQuizAnswerCorrectFragment> {
    /**
     * Its inherited create method takes the fragment and returns this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwQuizAnswerCorrectFragment> {}
  }
}
