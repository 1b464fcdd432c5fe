/*
 * Gives SelectEntryFragment an injector. The module contributes one map entry, keyed by that
 * class, whose value is the factory for a subcomponent that injects a single SelectEntryFragment
 * instance.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.SelectEntryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesEntrySelectionFragment.SelectEntryFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesEntrySelectionFragment {
  private WammChallengeUiInjectorModule_ContributesEntrySelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectEntryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectEntryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectEntryFragmentSubcomponent extends AndroidInjector<SelectEntryFragment> {
    /**
     * create takes the fragment instance and binds it inside the subcomponent, so bindings there
     * can depend on the fragment itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectEntryFragment> {}
  }
}
