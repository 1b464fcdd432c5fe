/*
 * Gives EBPreRegisterVisitConfirmFragment its own dagger.android subcomponent and binds that
 * subcomponent's factory into the map of injector factories, keyed by the fragment class.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeEbVisitsConfirmFragment.EBPreRegisterVisitConfirmFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeEbVisitsConfirmFragment {
  private EBScreensInjectorModule_ContributeEbVisitsConfirmFragment() {
  }

  /**
   * Looked up by the fragment's runtime class. This key is distinct from
   * EBPreRegisterVisitConfirmationFragment's, which has its own module.
   */
  @Binds
  @IntoMap
  @ClassKey(EBPreRegisterVisitConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EBPreRegisterVisitConfirmFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each injected fragment instance, with the instance passed in
   * by the factory.
   */
  @Subcomponent
  public interface EBPreRegisterVisitConfirmFragmentSubcomponent extends AndroidInjector<EBPreRegisterVisitConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EBPreRegisterVisitConfirmFragment> {}
  }
}
