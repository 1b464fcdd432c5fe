/*
 * Contributes injection for the multientrychallenge SelectEntryFragment: its subcomponent factory
 * is bound into the map of AndroidInjector factories under the fragment's class.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.di;

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge.SelectEntryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeSelectEntryFragment.SelectEntryFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeSelectEntryFragment {
  private NewCyclingScreensInjectorModule_ContributeSelectEntryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectEntryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectEntryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectEntryFragmentSubcomponent extends AndroidInjector<SelectEntryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectEntryFragment> {}
  }
}
