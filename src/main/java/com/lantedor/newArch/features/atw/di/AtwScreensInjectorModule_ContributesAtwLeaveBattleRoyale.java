package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwLeaveBattleRoyaleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwLeaveBattleRoyaleFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwLeaveBattleRoyale.AtwLeaveBattleRoyaleFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwLeaveBattleRoyale {
  private AtwScreensInjectorModule_ContributesAtwLeaveBattleRoyale() {}

  @Binds
  @IntoMap
  @ClassKey(AtwLeaveBattleRoyaleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwLeaveBattleRoyaleFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwLeaveBattleRoyaleFragmentSubcomponent extends AndroidInjector<AtwLeaveBattleRoyaleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwLeaveBattleRoyaleFragment> {}
  }
}
