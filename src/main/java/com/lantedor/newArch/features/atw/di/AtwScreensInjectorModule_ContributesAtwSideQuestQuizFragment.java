package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwSideQuestQuizFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwSideQuestQuizFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwSideQuestQuizFragment.AtwSideQuestQuizFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwSideQuestQuizFragment {
  private AtwScreensInjectorModule_ContributesAtwSideQuestQuizFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtwSideQuestQuizFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwSideQuestQuizFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwSideQuestQuizFragmentSubcomponent extends AndroidInjector<AtwSideQuestQuizFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwSideQuestQuizFragment> {}
  }
}
