package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwQuizAnswerWrongFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwQuizAnswerWrongFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwQuizAnswerWrongFragment.AtwQuizAnswerWrongFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwQuizAnswerWrongFragment {
  private AtwScreensInjectorModule_ContributesAtwQuizAnswerWrongFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtwQuizAnswerWrongFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwQuizAnswerWrongFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwQuizAnswerWrongFragmentSubcomponent extends AndroidInjector<AtwQuizAnswerWrongFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwQuizAnswerWrongFragment> {}
  }
}
