package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.GenerateTeamNameFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * GenerateTeamNameFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesGenerateTeamNameFragment.GenerateTeamNameFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesGenerateTeamNameFragment {
  private AtwScreensInjectorModule_ContributesGenerateTeamNameFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GenerateTeamNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GenerateTeamNameFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GenerateTeamNameFragmentSubcomponent extends AndroidInjector<GenerateTeamNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GenerateTeamNameFragment> {}
  }
}
