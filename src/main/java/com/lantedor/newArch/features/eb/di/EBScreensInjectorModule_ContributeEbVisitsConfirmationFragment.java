/*
 * Declares a dagger.android subcomponent for EBPreRegisterVisitConfirmationFragment and binds that
 * subcomponent's factory into the class-keyed injector factory map, so the fragment can be
 * injected.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeEbVisitsConfirmationFragment.EBPreRegisterVisitConfirmationFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeEbVisitsConfirmationFragment {
  private EBScreensInjectorModule_ContributeEbVisitsConfirmationFragment() {
  }

  /**
   * The entry is keyed by EBPreRegisterVisitConfirmationFragment.class, separate from the
   * EBPreRegisterVisitConfirmFragment entry. Injection finds this factory only for that exact
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(EBPreRegisterVisitConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EBPreRegisterVisitConfirmationFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules, so every member it injects comes from the parent graph.
   */
  @Subcomponent
  public interface EBPreRegisterVisitConfirmationFragmentSubcomponent extends AndroidInjector<EBPreRegisterVisitConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EBPreRegisterVisitConfirmationFragment> {}
  }
}
