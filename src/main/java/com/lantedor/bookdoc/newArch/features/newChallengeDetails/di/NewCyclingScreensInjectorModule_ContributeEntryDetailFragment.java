/*
 * Contributes an injector for EntryDetailsFragment from the wamm package by binding its
 * subcomponent factory into the class-keyed map of AndroidInjector factories.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.di;

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.EntryDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeEntryDetailFragment.EntryDetailsFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeEntryDetailFragment {
  private NewCyclingScreensInjectorModule_ContributeEntryDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EntryDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EntryDetailsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent extends AndroidInjector, so its only job is injecting the
   * EntryDetailsFragment passed to its factory's create method, once per injection.
   */
  @Subcomponent
  public interface EntryDetailsFragmentSubcomponent extends AndroidInjector<EntryDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntryDetailsFragment> {}
  }
}
