/*
 * Lets TshirtPickerFragment be injected through dagger.android. A component that installs this
 * module gains a TshirtPickerFragmentSubcomponent as its child, and that subcomponent's factory is
 * bound into a class-keyed map of injector factories.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.prizePicker.TshirtPickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributeWammTshirtPickerFragment.TshirtPickerFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributeWammTshirtPickerFragment {
  /**
   * The private constructor and the abstract class mean nothing instantiates the module; Dagger
   * reads only its declarations.
   */
  private WammChallengeUiInjectorModule_ContributeWammTshirtPickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TshirtPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TshirtPickerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TshirtPickerFragmentSubcomponent extends AndroidInjector<TshirtPickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TshirtPickerFragment> {}
  }
}
