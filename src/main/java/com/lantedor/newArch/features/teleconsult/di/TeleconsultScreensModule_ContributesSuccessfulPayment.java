/*
 * Sets up Dagger Android injection for SuccessfulPaymentFragment. A subcomponent is declared for
 * it, and that subcomponent's factory is placed in the injector map under the fragment's class.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.SuccessfulPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultScreensModule_ContributesSuccessfulPayment.SuccessfulPaymentFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesSuccessfulPayment {
  private TeleconsultScreensModule_ContributesSuccessfulPayment() {}

  @Binds
  @IntoMap
  @ClassKey(SuccessfulPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SuccessfulPaymentFragmentSubcomponent.Factory builder);

  /**
   * Each time the fragment is injected, this subcomponent is created for that instance and fills
   * its members from the parent component's bindings.
   */
  @Subcomponent
  public interface SuccessfulPaymentFragmentSubcomponent
      extends AndroidInjector<SuccessfulPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuccessfulPaymentFragment> {}
  }
}
