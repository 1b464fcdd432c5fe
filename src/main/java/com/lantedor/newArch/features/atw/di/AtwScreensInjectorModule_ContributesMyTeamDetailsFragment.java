/*
 * Makes MyTeamDetailsFragment injectable: a subcomponent is declared for the fragment, and its
 * factory is put into the parent's class-keyed map of injector factories. A dispatching injector
 * can then find that factory from the fragment's class.
 */
package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.MyTeamDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AtwScreensInjectorModule_ContributesMyTeamDetailsFragment.MyTeamDetailsFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesMyTeamDetailsFragment {
  private AtwScreensInjectorModule_ContributesMyTeamDetailsFragment() {}

  /**
   * The map key is the exact fragment class. A second binding with the same key in the same map is
   * rejected when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(MyTeamDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyTeamDetailsFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent instance injects one fragment instance into its fields.
   */
  @Subcomponent
  public interface MyTeamDetailsFragmentSubcomponent extends AndroidInjector<MyTeamDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyTeamDetailsFragment> {}
  }
}
