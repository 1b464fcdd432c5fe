package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwLeaveFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwLeaveFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwLeaveChallengeFragment.AtwLeaveFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwLeaveChallengeFragment {
  private AtwScreensInjectorModule_ContributesAtwLeaveChallengeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtwLeaveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwLeaveFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwLeaveFragmentSubcomponent extends AndroidInjector<AtwLeaveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwLeaveFragment> {}
  }
}
