/*
 * Makes the multientrychallenge EntryConfirmationFragment injectable by binding its subcomponent
 * factory into the map of AndroidInjector factories keyed by fragment class.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.di;

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge.EntryConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment.EntryConfirmationFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment {
  private NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment() {}

  /**
   * The nested subcomponent interface shares its simple name with the paidJoining module's one,
   * but each is nested in its own module class, so the names do not collide.
   */
  @Binds
  @IntoMap
  @ClassKey(EntryConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EntryConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EntryConfirmationFragmentSubcomponent extends AndroidInjector<EntryConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntryConfirmationFragment> {}
  }
}
