/*
 * Looking up GenerateTeamSuccessFragment's class in the multibound map returns this factory, and
 * the subcomponent it creates injects the fragment.
 */
package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.GenerateTeamSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * GenerateTeamSuccessFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesGenerateTeamSuccessFragment.GenerateTeamSuccessFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesGenerateTeamSuccessFragment {
  private AtwScreensInjectorModule_ContributesGenerateTeamSuccessFragment() {}

  /**
   * A duplicate ClassKey for this fragment within one component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(GenerateTeamSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GenerateTeamSuccessFragmentSubcomponent.Factory builder);

  /**
   * The inherited inject method fills the fragment's injected members from the parent component's
   * bindings.
   */
  @Subcomponent
  public interface GenerateTeamSuccessFragmentSubcomponent extends AndroidInjector<GenerateTeamSuccessFragment> {
    /**
     * The create method takes the fragment being injected and returns the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GenerateTeamSuccessFragment> {}
  }
}
