/*
 * Registers ExtraChargeFragment with dagger-android. The module declares a subcomponent that
 * injects that fragment and places the subcomponent's factory into the multibound injector map
 * under the fragment's class key.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.extraCharge.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.extraCharge.ExtraChargeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment.ExtraChargeFragmentSubcomponent.class
)
public abstract class ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment {
  /**
   * The private constructor stops the module from being instantiated or subclassed from outside.
   */
  private ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ExtraChargeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExtraChargeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ExtraChargeFragmentSubcomponent extends AndroidInjector<ExtraChargeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExtraChargeFragment> {
    }
  }
}
