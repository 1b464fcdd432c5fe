/*
 * Registers ExtraChargeFragment with dagger.android. The binding puts the nested subcomponent's
 * factory into the injector-factory map under the fragment's class, and that subcomponent's
 * injector fills the fragment's injected members.
 */
package com.lantedor.newArch.features.teleconsult.extraCharge.di;

import com.lantedor.newArch.features.teleconsult.extraCharge.ExtraChargeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment.ExtraChargeFragmentSubcomponent.class
)
public abstract class ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment {
  private ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment() {}

  /**
   * A second map entry with the same class key would be rejected by Dagger as a duplicate binding.
   */
  @Binds
  @IntoMap
  @ClassKey(ExtraChargeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExtraChargeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ExtraChargeFragmentSubcomponent extends AndroidInjector<ExtraChargeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExtraChargeFragment> {}
  }
}
