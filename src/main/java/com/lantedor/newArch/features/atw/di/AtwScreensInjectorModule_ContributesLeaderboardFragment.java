package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.LeaderboardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * LeaderboardFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesLeaderboardFragment.LeaderboardFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesLeaderboardFragment {
  private AtwScreensInjectorModule_ContributesLeaderboardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LeaderboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaderboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LeaderboardFragmentSubcomponent extends AndroidInjector<LeaderboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeaderboardFragment> {}
  }
}
