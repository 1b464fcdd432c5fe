package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwSideQuestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwSideQuestFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwSideQuestFragment.AtwSideQuestFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwSideQuestFragment {
  private AtwScreensInjectorModule_ContributesAtwSideQuestFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtwSideQuestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwSideQuestFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwSideQuestFragmentSubcomponent extends AndroidInjector<AtwSideQuestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwSideQuestFragment> {}
  }
}
