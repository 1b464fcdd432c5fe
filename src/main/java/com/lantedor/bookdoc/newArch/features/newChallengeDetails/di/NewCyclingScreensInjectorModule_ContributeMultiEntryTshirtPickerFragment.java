/*
 * Contributes injection for TshirtPickerFragment in the prizePicker package: its subcomponent
 * factory is bound under TshirtPickerFragment.class in the map of AndroidInjector factories.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.di;

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge.prizePicker.TshirtPickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributeMultiEntryTshirtPickerFragment.TshirtPickerFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributeMultiEntryTshirtPickerFragment {
  private NewCyclingScreensInjectorModule_ContributeMultiEntryTshirtPickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TshirtPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TshirtPickerFragmentSubcomponent.Factory builder);

  /**
   * Each injection request builds a new instance of this subcomponent through Factory.create with
   * the fragment, so no state carries over between fragment instances.
   */
  @Subcomponent
  public interface TshirtPickerFragmentSubcomponent extends AndroidInjector<TshirtPickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TshirtPickerFragment> {}
  }
}
