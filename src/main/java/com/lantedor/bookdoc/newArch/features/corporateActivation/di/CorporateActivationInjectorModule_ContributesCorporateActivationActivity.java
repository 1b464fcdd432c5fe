/*
 * Registers a Dagger subcomponent for CorporateActivationPopupActivity. The subcomponent's Factory
 * is bound into a map keyed by that activity class, which dagger.android consults to find the
 * right injector when the activity asks to be injected.
 */
package com.lantedor.bookdoc.newArch.features.corporateActivation.di;

import com.lantedor.bookdoc.newArch.features.corporateActivation.CorporateActivationPopupActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CorporateActivationInjectorModule_ContributesCorporateActivationActivity.CorporateActivationPopupActivitySubcomponent.class
)
public abstract class CorporateActivationInjectorModule_ContributesCorporateActivationActivity {
  /**
   * Private and empty because the module only carries annotations and abstract bindings and is
   * never instantiated.
   */
  private CorporateActivationInjectorModule_ContributesCorporateActivationActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CorporateActivationPopupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorporateActivationPopupActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CorporateActivationPopupActivitySubcomponent extends AndroidInjector<CorporateActivationPopupActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CorporateActivationPopupActivity> {
    }
  }
}
