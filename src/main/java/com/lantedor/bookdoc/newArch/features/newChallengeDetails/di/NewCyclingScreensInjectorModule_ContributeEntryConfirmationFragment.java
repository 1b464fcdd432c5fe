/*
 * Makes the paidJoining EntryConfirmationFragment injectable: the subcomponent factory is bound
 * into the map under that fragment's class, and the subcomponent injects the members of the
 * instance it is created with.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.di;

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.paidJoining.entryConfirmation.EntryConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeEntryConfirmationFragment.EntryConfirmationFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeEntryConfirmationFragment {
  private NewCyclingScreensInjectorModule_ContributeEntryConfirmationFragment() {}

  /**
   * The key is the paidJoining class, which differs from the multientrychallenge
   * EntryConfirmationFragment, so both can sit in one map.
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
