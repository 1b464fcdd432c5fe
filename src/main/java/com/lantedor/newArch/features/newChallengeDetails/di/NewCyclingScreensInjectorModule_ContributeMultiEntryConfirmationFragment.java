/*
 * Declares a subcomponent that injects EntryConfirmationFragment and adds its factory to the
 * injector map keyed by that class, making the fragment injectable by class lookup.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.multientrychallenge.EntryConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment.EntryConfirmationFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment {
  private NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EntryConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EntryConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EntryConfirmationFragmentSubcomponent extends AndroidInjector<EntryConfirmationFragment> {
    /**
     * The factory's create receives the fragment itself, which becomes available as a binding
     * inside the subcomponent before it injects that fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntryConfirmationFragment> {}
  }
}
