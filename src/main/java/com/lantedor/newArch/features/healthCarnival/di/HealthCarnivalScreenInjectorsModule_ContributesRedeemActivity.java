/*
 * Registers HealthCarnivalRedeemActivity with dagger.android. The activity's class keys an entry
 * in the AndroidInjector factory map, and that entry points to the declared subcomponent's
 * Factory. The entry exists only if a parent component includes this module.
 */
package com.lantedor.newArch.features.healthCarnival.di;

import com.lantedor.newArch.features.healthCarnival.redeem.HealthCarnivalRedeemActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity.HealthCarnivalRedeemActivitySubcomponent.class
)
public abstract class HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity {
  private HealthCarnivalScreenInjectorsModule_ContributesRedeemActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(HealthCarnivalRedeemActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthCarnivalRedeemActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HealthCarnivalRedeemActivitySubcomponent extends AndroidInjector<HealthCarnivalRedeemActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthCarnivalRedeemActivity> {
    }
  }
}
