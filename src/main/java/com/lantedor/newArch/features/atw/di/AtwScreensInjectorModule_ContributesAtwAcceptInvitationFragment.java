/*
 * Declares the child subcomponent for AtwAcceptInvitationFragment and binds its factory under the
 * fragment's class key. The component that installs this module becomes the parent whose bindings
 * the fragment can draw on.
 */
package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwAcceptInvitationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwAcceptInvitationFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwAcceptInvitationFragment.AtwAcceptInvitationFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwAcceptInvitationFragment {
  private AtwScreensInjectorModule_ContributesAtwAcceptInvitationFragment() {}

  /**
   * Dagger implements this binding and never calls the method. Two entries with this key in one
   * component would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AtwAcceptInvitationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwAcceptInvitationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwAcceptInvitationFragmentSubcomponent extends AndroidInjector<AtwAcceptInvitationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwAcceptInvitationFragment> {}
  }
}
