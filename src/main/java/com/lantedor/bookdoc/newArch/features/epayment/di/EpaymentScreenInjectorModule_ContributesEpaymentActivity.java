/*
 * Registers EpaymentActivity with dagger.android. The module declares a subcomponent for the
 * activity and binds that subcomponent's factory into the map keyed by activity class. A
 * dispatching injector can then look up the activity's class and create the subcomponent that
 * injects the activity's members.
 */
package com.lantedor.bookdoc.newArch.features.epayment.di;

import com.lantedor.bookdoc.newArch.features.epayment.EpaymentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = EpaymentScreenInjectorModule_ContributesEpaymentActivity.EpaymentActivitySubcomponent.class
)
public abstract class EpaymentScreenInjectorModule_ContributesEpaymentActivity {
  private EpaymentScreenInjectorModule_ContributesEpaymentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EpaymentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EpaymentActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EpaymentActivitySubcomponent extends AndroidInjector<EpaymentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EpaymentActivity> {}
  }
}
