/*
 * Ties AtwBattleRoyaleDetailFragment to a nested subcomponent whose factory is stored under the
 * fragment's class. Each created subcomponent injects one fragment instance using bindings from
 * the component that installs this module.
 */
package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwBattleRoyaleDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwBattleRoyaleDetailFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwBattleRoyaleDetailFragment.AtwBattleRoyaleDetailFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwBattleRoyaleDetailFragment {
  private AtwScreensInjectorModule_ContributesAtwBattleRoyaleDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtwBattleRoyaleDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwBattleRoyaleDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwBattleRoyaleDetailFragmentSubcomponent extends AndroidInjector<AtwBattleRoyaleDetailFragment> {
    /**
     * create receives the fragment and binds it inside the subcomponent, so the fragment itself is
     * available as a dependency during its own injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwBattleRoyaleDetailFragment> {}
  }
}
