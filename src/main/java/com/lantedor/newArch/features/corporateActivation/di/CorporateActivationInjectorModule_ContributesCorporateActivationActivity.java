/*
 * Wires CorporateActivationPopupActivity into dagger-android injection by declaring a subcomponent
 * for it and binding that subcomponent's factory into the class-keyed injector map.
 */
package com.lantedor.newArch.features.corporateActivation.di;

import com.lantedor.newArch.features.corporateActivation.CorporateActivationPopupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CorporateActivationInjectorModule_ContributesCorporateActivationActivity.CorporateActivationPopupActivitySubcomponent.class)
public abstract class CorporateActivationInjectorModule_ContributesCorporateActivationActivity {
  private CorporateActivationInjectorModule_ContributesCorporateActivationActivity() {}

  /**
   * Adds the factory under the key CorporateActivationPopupActivity.class; the dispatching
   * injector looks entries up by the class of the instance being injected, so the key must match
   * that exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(CorporateActivationPopupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorporateActivationPopupActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CorporateActivationPopupActivitySubcomponent
      extends AndroidInjector<CorporateActivationPopupActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CorporateActivationPopupActivity> {}
  }
}
