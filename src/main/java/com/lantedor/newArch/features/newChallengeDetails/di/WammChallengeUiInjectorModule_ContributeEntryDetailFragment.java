/*
 * Contributes an injector for EntryDetailsFragment, from the wamm package. The key uses that exact
 * class name, although the module's own name says EntryDetail.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.EntryDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributeEntryDetailFragment.EntryDetailsFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributeEntryDetailFragment {
  private WammChallengeUiInjectorModule_ContributeEntryDetailFragment() {}

  /**
   * The map value is this fragment's subcomponent factory, and the value is used only when an
   * EntryDetailsFragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(EntryDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EntryDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EntryDetailsFragmentSubcomponent extends AndroidInjector<EntryDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntryDetailsFragment> {}
  }
}
