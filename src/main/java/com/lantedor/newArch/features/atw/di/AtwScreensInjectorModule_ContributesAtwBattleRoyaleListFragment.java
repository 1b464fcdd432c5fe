/*
 * Declares the subcomponent that injects AtwBattleRoyaleListFragment and files its factory under
 * that class in Dagger's injector map. Parent bindings come from whichever component installs this
 * module.
 */
package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwBattleRoyaleListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwBattleRoyaleListFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwBattleRoyaleListFragment.AtwBattleRoyaleListFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwBattleRoyaleListFragment {
  private AtwScreensInjectorModule_ContributesAtwBattleRoyaleListFragment() {}

  /**
   * Lookup uses the runtime class of the object being injected, so only
   * AtwBattleRoyaleListFragment itself matches this key; a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AtwBattleRoyaleListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwBattleRoyaleListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwBattleRoyaleListFragmentSubcomponent extends AndroidInjector<AtwBattleRoyaleListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwBattleRoyaleListFragment> {}
  }
}
