/*
 * Links GenerateTeamCountryFragment to its own subcomponent through a class-keyed map entry, which
 * a dispatching injector reads at runtime.
 */
package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.GenerateTeamCountryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * GenerateTeamCountryFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesGenerateTeamCountryFragment.GenerateTeamCountryFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesGenerateTeamCountryFragment {
  /**
   * Private because the module holds only abstract bindings, so no instance is needed.
   */
  private AtwScreensInjectorModule_ContributesGenerateTeamCountryFragment() {}

  /**
   * The parameter is the subcomponent's typed factory, which Dagger stores in the map as
   * AndroidInjector.Factory<?>.
   */
  @Binds
  @IntoMap
  @ClassKey(GenerateTeamCountryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GenerateTeamCountryFragmentSubcomponent.Factory builder);

  /**
   * Adds no modules, so all the fragment's dependencies must be bound in the parent.
   */
  @Subcomponent
  public interface GenerateTeamCountryFragmentSubcomponent extends AndroidInjector<GenerateTeamCountryFragment> {
    /**
     * The single inherited create method satisfies Subcomponent.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GenerateTeamCountryFragment> {}
  }
}
