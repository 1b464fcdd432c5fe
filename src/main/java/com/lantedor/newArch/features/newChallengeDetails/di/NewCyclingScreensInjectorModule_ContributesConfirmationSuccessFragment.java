/*
 * Provides injection for the hgfoodchallenge ConfirmationSuccessFragment by declaring its
 * subcomponent and binding that subcomponent's factory under the fragment class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.ConfirmationSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent ties it, as a child, to whichever component installs this module.
 */
@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesConfirmationSuccessFragment.ConfirmationSuccessFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesConfirmationSuccessFragment {
  private NewCyclingScreensInjectorModule_ContributesConfirmationSuccessFragment() {}

  /**
   * Without this map entry, a dispatching injector handed a ConfirmationSuccessFragment would find
   * no factory for its class and throw.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmationSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmationSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConfirmationSuccessFragmentSubcomponent extends AndroidInjector<ConfirmationSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmationSuccessFragment> {}
  }
}
